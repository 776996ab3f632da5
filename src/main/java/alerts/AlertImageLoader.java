/*
 * Maps an alert type from 0 to 4 to a freshly built AlertImage holding two drawables (the main
 * picture, then its tips picture), a description string and a raw audio clip. The static imageType
 * is the shared current selection, with -1 meaning none. loadCurrentImage reads imageType and
 * passes it to loadImage, so callers set imageType before asking for the current image.
 */
package alerts;

import android.util.Log;

import com.zentano.emergencybroadcasts.MainActivity;
import com.zentano.emergencybroadcasts.R;

public class AlertImageLoader {
    /**
     * Logs under MainActivity's simple name, so entries from this class appear with that
     * activity's tag.
     */
    public static final String TAG = MainActivity.class.getSimpleName();
    public static int imageType = -1;
    public static AlertImageLoader INSTANCE = new AlertImageLoader();

    public static AlertImageLoader getInstance() {
        return INSTANCE;
    }

    public AlertImage loadCurrentImage() {
        Log.d(TAG, "loadImage: " + imageType);
        // Returns null for "no selection" without logging the range error that loadImage would
        // print for -1.
        if (imageType == -1) return null;
        return loadImage(imageType);
    }


    public AlertImage loadImage(int type) {
        // Out-of-range types such as 5 or -2 return null, so callers must handle a null result.
        if (type < 0 || type > 4) {
            Log.e(TAG, "loadImage: imageType is wrong ");
            return null;
        }

        int[] imageResource;
        // For example, type 1 yields images earthquake_alerts and earthquake_alerts_tips,
        // description earthquake_alerts_description and audio earthquake.
        AlertImage alertImage = new AlertImage() ;
        switch (type) {
            case 0:
                imageResource = new int[] {R.drawable.drowning_accident, R.drawable.drowning_accident_tips};
                alertImage.setImageResources(imageResource);
                alertImage.setDescriptionResId(R.string.drowning_accident_description);
                alertImage.setAudioResId(R.raw.drowning);
                break;
            case 1:
                imageResource = new int[] {R.drawable.earthquake_alerts, R.drawable.earthquake_alerts_tips};
                alertImage.setImageResources(imageResource);
                alertImage.setDescriptionResId(R.string.earthquake_alerts_description);
                alertImage.setAudioResId(R.raw.earthquake);
                break;
            case 2:
                imageResource = new int[] {R.drawable.fire_alarms, R.drawable.fire_alarms_tips};
                alertImage.setImageResources(imageResource);
                alertImage.setDescriptionResId(R.string.fire_alarms_description);
                alertImage.setAudioResId(R.raw.fire);
                break;
            case 3:
                imageResource = new int[] {R.drawable.stampede_incident, R.drawable.stampede_incident_tips};
                alertImage.setImageResources(imageResource);
                alertImage.setDescriptionResId(R.string.stampede_incident_description);
                alertImage.setAudioResId(R.raw.stampede);
                break;
            case 4:
                imageResource = new int[] {R.drawable.violent_incidents, R.drawable.violent_incidents_tips};
                alertImage.setImageResources(imageResource);
                alertImage.setDescriptionResId(R.string.violent_incidents_description);
                alertImage.setAudioResId(R.raw.violent);
                break;
        }
        return alertImage;
    }
}
