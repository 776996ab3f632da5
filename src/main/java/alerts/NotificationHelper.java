/*
 * Builds and posts the app's notifications on channels created on demand. buildNotification first
 * makes sure the channel exists. It then assembles a high-priority, auto-cancelling notification
 * whose title is the given text, whose body is the app name, and whose tap opens MainActivity
 * through the supplied PendingIntent. buildServiceNotification and showAlertNotification each read
 * their own channel name, id and description from string resources; the first returns the
 * notification and the second posts it.
 */
package alerts;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.zentano.emergencybroadcasts.MainActivity;
import com.zentano.emergencybroadcasts.R;

public class NotificationHelper {
    public Context context;
    public NotificationManager notificationManager;
    public NotificationHelper(Context context) {
        this.context = context;
        if (notificationManager == null) {
            this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
    }

    public Notification buildNotification(String channelName, String channelDescription
            , String channelID, String notificationTitle, PendingIntent pendingIntent) {

        // The channel must exist before a notification is posted on its id, so creating it here
        // spares callers a separate setup call.
        createChannel(channelName, channelDescription, channelID);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelID);
            notificationBuilder.setContentTitle(notificationTitle)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentText(context.getString(R.string.app_name))
                .setPriority(NotificationManager.IMPORTANCE_HIGH)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setTicker(notificationTitle);

        return notificationBuilder.build();
    }

    public final void createChannel(String channelName, String channelDescription, String channelID) {
        // An existing channel is left untouched, so a later name, description or vibration setting
        // passed here does not reach users who already have that channel.
        if (notificationManager.getNotificationChannel(channelID) == null) {
            NotificationChannel notificationChannel = new NotificationChannel(channelID, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription(channelDescription);
            notificationChannel.enableVibration(true);
            notificationManager.createNotificationChannel(notificationChannel);
        }

    }

    public Notification buildServiceNotification(String notificationText) {
        String channelName = context.getResources().getString(R.string.service_notification_name);
        String channelID = context.getResources().getString(R.string.service_notification_id);
        String channelDescription = context.getResources().getString(R.string.service_notification_description);
        Intent notificationIntent = new Intent(context, MainActivity.class);
        // If MainActivity is already in the task, these flags clear the activities above it and
        // deliver the intent to that instance instead of starting a new one.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, 0);

        // The notification is returned without being posted, so the caller decides how to show it.
        return buildNotification(channelName, channelDescription, channelID, notificationText,  pendingIntent);
    }

    public void showAlertNotification(String notificationText) {
        String channelName = context.getResources().getString(R.string.alert_notification_name);
        String channelID = context.getResources().getString(R.string.alert_notification_id);
        String channelDescription = context.getResources().getString(R.string.alert_notification_description);
        Intent notificationIntent = new Intent(context, MainActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification notification = buildNotification(channelName, channelDescription, channelID, notificationText,  pendingIntent);
        // The fixed id 1002 makes each new alert replace the previous alert notification instead
        // of adding another.
        notificationManager.notify(1002, notification);

    }
}
