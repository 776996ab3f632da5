/*
 * Plain data holder for one alert: the resource id of its description text, an array of image
 * resource ids, and the resource id of its audio, all set and read through getters and setters.
 */
package alerts;

public class AlertImage {
    public int descriptionResId;
    /**
     * AlertImageLoader fills this with two ids, the main picture first and then its tips picture;
     * the setter stores the array as given.
     */
    public int[] imageResources;
    public int audioResId;

    public AlertImage() {

    }
    public int getDescriptionResId() {
        return descriptionResId;
    }

    public int[] getImageResources() {
        return imageResources;
    }
    public int getAudioResId() {
        return audioResId;
    }
    public void setDescriptionResId(int descriptionResId) {
        this.descriptionResId = descriptionResId;
    }

    public void setImageResources(int[] imageResources) {
        this.imageResources = imageResources;
    }

    public void setAudioResId(int audioResId) {
        this.audioResId = audioResId;
    }

}
