/*
 * Runs when an alarm fires. It builds a notification that launches MainActivity when tapped, posts
 * it, and only after that asks AlarmStore to schedule the following alert.
 */
package com.altatro.recite.support.service.alarmSupport;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import androidx.core.app.NotificationCompat;

import com.altatro.recite.AppResources;
import com.altatro.recite.activity.MainActivity;

/**
 * AlarmReceiver: shows a reminder notification that opens MainActivity.
 */
public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(
                Context.NOTIFICATION_SERVICE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        Intent notificationIntent = new Intent(context, MainActivity.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        PendingIntent intent1 = PendingIntent.getActivity(context, 0, notificationIntent, 0);
        builder.setContentIntent(intent1)
                .setSmallIcon(AppResources.DrawableIds.ic_launcher)
                .setContentTitle(context.getString(AppResources.StringRes.app_name))
                .setContentText(context.getString(AppResources.StringRes.alarm_fire_notif));
        Notification notification = builder.build();
        // FLAG_NO_CLEAR keeps the reminder in the shade when the user clears all notifications. No
        // auto-cancel is set, so tapping it does not remove it either.
        notification.flags |= Notification.FLAG_NO_CLEAR;
        // The fixed id -10000 makes each firing replace the previous reminder instead of stacking
        // another one.
        mNotificationManager.notify(-10000, notification);
        // the alarm that went off repeats on its next day (or the next enabled alarm takes over)
        AlarmStore.setNextAlert(context);
    }
}
