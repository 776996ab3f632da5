/*
 * Drives the alert path end to end through MainActivity. Clicking an alert button must set both
 * images and the description, load and loop that type's sound, vibrate, and post the alert
 * notification, and a second alert must wait for Stop. Other cases check the loader's type bounds,
 * a released player, and that the service notification is built but never posted.
 */
package com.zentano.emergencybroadcasts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.media.MediaPlayer;
import android.os.Vibrator;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

import alerts.AlertImageLoader;
import alerts.MediaPlayerManager;
import alerts.NotificationHelper;

public class AlertTest extends AppTestBase {

    @Test
    public void alertShowsPlaysVibratesAndNotifies() {
        // start ends any earlier activity first, so the case begins with a freshly readied player.
        start("Xiaomi");
        click(R.id.alert_fire);

        // The fire button is index 2 of alertButtons, so every resource checked here is the fire
        // type's.
        assertEquals(R.drawable.fire_alarms, imageOf(activity.findViewById(R.id.alert_image)));
        assertEquals(R.drawable.fire_alarms_tips, imageOf(activity.findViewById(R.id.alert_tips_image)));
        String description = activity.getString(R.string.fire_alarms_description);
        assertEquals(description, text(R.id.alert_description));
        // Kept in a local so the old player's state can still be checked after a later alert
        // replaces it.
        MediaPlayer player = MediaPlayerManager.mediaPlayer;
        assertEquals(R.raw.fire, shadowOf(player).getSourceResId());
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());
        assertEquals(MainActivity.VIBRATION_MS, shadowOf(activity.getSystemService(Vibrator.class)).getMilliseconds());
        // 1002 is the id the alert notification is posted under, and its channel is the alert
        // channel.
        Notification notification = shadowOf(activity.getSystemService(NotificationManager.class)).getNotification(1002);
        assertEquals(activity.getString(R.string.alert_notification_id), notification.getChannelId());
        assertEquals(description, notification.extras.getString(Notification.EXTRA_TITLE));

        // While a sound plays the next one is refused; after Stop it plays.
        click(R.id.alert_drowning);
        assertEquals(R.raw.fire, shadowOf(MediaPlayerManager.mediaPlayer).getSourceResId());
        click(R.id.stop_button);
        assertFalse(MediaPlayerManager.mediaPlayer.isPlaying());
        click(R.id.alert_drowning);
        // Starting the new sound ended the old player, and the static field now holds a fresh one.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertEquals(R.raw.drowning, shadowOf(MediaPlayerManager.mediaPlayer).getSourceResId());
        assertTrue(MediaPlayerManager.mediaPlayer.isPlaying());
    }

    @Test
    public void noAlertOutsideTheTypesAndNoSoundWithoutPlayer() {
        // Valid types run from 0 to 4, one per alert button, so -1 and 5 both give null.
        assertNull(AlertImageLoader.getInstance().loadImage(-1));
        assertNull(AlertImageLoader.getInstance().loadImage(5));
        AlertImageLoader.imageType = -1;
        assertNull(AlertImageLoader.getInstance().loadCurrentImage());
        // With the player released, playMedia reports false instead of playing.
        MediaPlayerManager.getInstance().releaseMedia();
        assertFalse(MediaPlayerManager.getInstance().playMedia(R.raw.fire));
    }

    @Test
    public void serviceNotificationIsBuiltOnItsChannelAndNotPosted() {
        start("Xiaomi");
        Notification notification = new NotificationHelper(activity).buildServiceNotification("running");
        assertEquals(activity.getString(R.string.service_notification_id), notification.getChannelId());
        // Building alone posts nothing, so the manager holds no notification.
        assertTrue(shadowOf(activity.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
    }
}
