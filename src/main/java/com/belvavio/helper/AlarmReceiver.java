/*
 * When its broadcast arrives, posts one notification whose tap opens AlarmNotification, using the
 * title, text and id kept in Constants. onReceive first stores the context in a field that
 * showNotification reads, then on Android 8.0 and later registers the channel before posting,
 * since those versions show a notification only on an existing channel. Constants.Notif_Id serves
 * as both the PendingIntent request code and the notification id, so a later alarm replaces the
 * earlier notification instead of adding a second one.
 */
package com.belvavio.helper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.belvavio.livecricketscores.AlarmNotification;
import com.belvavio.livecricketscores.Constants;
import com.belvavio.livecricketscores.R;

public class AlarmReceiver extends BroadcastReceiver {

    Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Must be assigned before showNotification runs, because that method reads the field and
        // takes no context parameter.
        this.context = context;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists is allowed and leaves the user's settings for
            // it unchanged, so this can run on every broadcast.
            createChannel(context);
        }
        showNotification();
    }

    private void showNotification() {
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Intent resultIntent = new Intent(context, AlarmNotification.class);
        // The activity is launched from outside any activity, so it needs a new task;
        // EXCLUDE_FROM_RECENTS keeps that task out of the recent apps list.
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

        // FLAG_UPDATE_CURRENT refreshes an existing PendingIntent with the same request code, and
        // FLAG_ONE_SHOT lets it be sent only once.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(context, Constants.Notif_Id, resultIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        // Below API 26 the channel id is ignored.
        Notification notification = new NotificationCompat.Builder(context, Constants.CHANNEL_ID)
                .setContentTitle(Constants.NotifTitle)
                .setContentText(Constants.NotifMessage)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setSound(alarmSound)
                .setAutoCancel(true)
                .setContentIntent(resultPendingIntent)
                .build();


        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // getSystemService may return null, and then nothing is posted.
        if (notificationManager != null) {
            notificationManager.notify(Constants.Notif_Id, notification);
        }

    }

    private void createChannel(Context context) {
        // Create the NotificationChannel (API 26+)
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        // On API 26 and later the channel's importance and sound decide how the notification
        // alerts, not the sound set on the builder, and they stay fixed once the channel first
        // exists.
        NotificationChannel channel = new NotificationChannel(Constants.CHANNEL_ID, Constants.CHANNEL_NAME, importance);
        channel.setDescription(Constants.CHANNEL_DESCRIPTION);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

        // Register the channel with the system
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager != null) {
            notificationManager.createNotificationChannel(channel);
        }
    }
}
