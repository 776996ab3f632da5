package alerts;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

/**
 * VibrationHelper is a singleton class that provides methods to trigger device vibration.
 */
public class VibrationHelper {
    /**
     * Created eagerly at class load and holds no state, so one shared instance serves any context.
     * vibrate needs a positive time, because createOneShot rejects zero or negative durations.
     */
    public static VibrationHelper instance = new VibrationHelper();

    /**
     * Gets the singleton instance of the VibrationHelper class.
     *
     * @return The singleton instance of VibrationHelper.
     */
    public static VibrationHelper getInstance() {
        return instance;
    }

    /**
     * Triggers a single vibration pulse for a specified duration.
     *
     * @param activityContext The context of the activity in which the vibration is triggered.
     * @param time            The duration of the vibration in milliseconds.
     */
    public void vibrate(Context activityContext, int time) {
        // Get the vibrator service from the system
        Vibrator vibrator = (Vibrator) activityContext.getSystemService(Context.VIBRATOR_SERVICE);
        // Create a one-shot vibration effect and perform it
        vibrator.vibrate(VibrationEffect.createOneShot(time, VibrationEffect.DEFAULT_AMPLITUDE));
    }
}
