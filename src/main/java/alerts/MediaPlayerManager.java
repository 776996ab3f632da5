/*
 * Plays one looping alert sound at a time through a single static MediaPlayer shared by all
 * callers via INSTANCE. initMediaPlayer must run first to create the player and capture the
 * Context and AudioManager. playMedia then swaps in a player for the requested raw resource,
 * raises the music stream to maximum and starts looping. stopMedia halts playback, and
 * releaseMedia frees the player and nulls it, after which playMedia returns false until
 * initMediaPlayer runs again.
 */
package alerts;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

public class MediaPlayerManager {
    public static final String TAG = MediaPlayerManager.class.getSimpleName();
    public static MediaPlayerManager INSTANCE = new MediaPlayerManager();
    public static MediaPlayer mediaPlayer;
    public Context context;
    public static AudioManager audioManager;

    public static MediaPlayerManager getInstance() {
        return INSTANCE;
    }
    /**
     * Does nothing while a player exists, so a second call with another Context keeps the first
     * one.
     */
    public void initMediaPlayer(Context context) {
        if (mediaPlayer == null) {
            Log.d(TAG, "initMediaPlayer: ");
            mediaPlayer = new MediaPlayer();
            audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
            this.context = context;
        }
    }

    public boolean playMedia(int resourceId) {
        Log.d(TAG, "playMedia");
        if (mediaPlayer == null) return false;
        // A sound already playing is left alone and false is returned; call stopMedia first to
        // switch sounds.
        if (mediaPlayer.isPlaying()) {
            return false;
        }
        loadMedia(resourceId);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
        mediaPlayer.start();
        mediaPlayer.setLooping(true);
        return true;
    }

    public void releaseMedia() {
        if (mediaPlayer == null) return;
        Log.d(TAG, "releaseMedia: ");
        mediaPlayer.reset();
        try {
            mediaPlayer.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mediaPlayer = null;

    }

    // Resets and releases the current player and replaces it with one created for the given
    // resource.
    public void loadMedia(int resourceId){
        try {
            mediaPlayer.reset();
            mediaPlayer.release();
            // MediaPlayer.create returns an already prepared player, so playMedia can call start
            // directly.
            mediaPlayer = MediaPlayer.create(context, resourceId);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public void stopMedia() {
        Log.d(TAG, "stopMedia: ");

        if (mediaPlayer == null) return;
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            try {
                mediaPlayer.prepare();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
