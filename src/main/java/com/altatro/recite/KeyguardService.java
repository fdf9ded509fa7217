/*
 * A started, sticky Android service that listens for screen-state broadcasts and, when the
 * keep-alive preference is on, runs in the foreground with a notification. onCreate registers the
 * receiver first, then reads the preference (true by default), and promotes itself to the
 * foreground only when JniApi has an app context. onDestroy reverses this: it unregisters the
 * receiver, removes the foreground notification and, if keep-alive is still on, shows the
 * dictionary notification instead. createNotification is a static helper for building a keep-alive
 * notification from any context.
 */
package com.altatro.recite;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;
import android.preference.PreferenceManager;

import androidx.core.app.NotificationCompat;

import com.altatro.dict.R;
import com.altatro.dict.activity.dict.QuickSearchActivity;
import com.altatro.dict.util.JniApi;
import com.altatro.recite.receiver.ScreenStateReceiver;
import com.altatro.recite.ui.ReciteSettingActivity;

import app.util.DeviceChecks;

import app.callback.StringDecoder;
import app.prefs.PrefKeys;

import app.speech3.NotificationHelper;

import app.annotation.Nullable2;

public class KeyguardService extends Service {
    /**
     * Id passed to startForeground; a notification posted elsewhere with the same id replaces this
     * one.
     */
    public static final int NOTIFICATION_ID = 21;
    private ScreenStateReceiver screenStateReceiver;
    /**
     * Read from preferences in onCreate and again in onDestroy, so a change made while the service
     * runs is honoured at destroy time.
     */
    private boolean keepAliveEnabled;

    /**
     * 创建保活通知公用方法
     */
    public static Notification createNotification(Context context) {
        // The channel is created before the builder uses its id, because on Android 8 and later a
        // notification posted to a channel that does not exist is not shown.
        String channelId = NotificationHelper.getDefaultChannelId();
        NotificationHelper.createChannel(context, (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE),
                channelId, NotificationHelper.getPreferredChannelId(), true);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        builder.setContentTitle(context.getString(R.string.keyguard_notification_title));
        builder.setContentText(context.getString(R.string.keyguard_notification_text));

        // The plain icon is used when the app_variant string equals the decoded value; for any
        // other variant NotificationHelper picks between the alternate and plain icons.
        if (context.getString(R.string.app_variant).equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            builder.setSmallIcon(R.drawable.ic_notification);
        } else {
            builder.setSmallIcon(NotificationHelper.pickIcon(R.drawable.ic_notification_alt, R.drawable.ic_notification));
        }
        builder.setPriority(Notification.PRIORITY_MIN);
        final Intent intent = new Intent(context, ReciteSettingActivity.class);
        // NEW_TASK is needed because the context may not be an activity. Together with CLEAR_TASK
        // it opens the settings screen in a fresh task, which is kept out of recents.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Request code 2 with FLAG_UPDATE_CURRENT makes later calls update the existing
        // PendingIntent instead of adding another one. FLAG_IMMUTABLE is required when targeting
        // Android 12 and later.
        builder.setContentIntent(PendingIntent.getActivity(context, 2, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        return builder.build();
    }

    @Nullable2
    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound, so bindService callers get no binder.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 注册屏幕状态广播接收器
        screenStateReceiver = new ScreenStateReceiver();
        // The filter action comes from StringDecoder, and the receiver only gets broadcasts that
        // match it.
        IntentFilter intentFilter = new IntentFilter(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // When isTargetApi34 is true, the receiver is registered with RECEIVER_NOT_EXPORTED, so
        // other apps cannot deliver broadcasts to it.
        if (DeviceChecks.isTargetApi34()) {
            registerReceiver(screenStateReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(screenStateReceiver, intentFilter);
        }

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        keepAliveEnabled = sharedPreferences.getBoolean(PrefKeys.KEEP_ALIVE, true);
        // With keep-alive off the service stays a plain background service, but the receiver
        // registered above stays in place.
        if (!keepAliveEnabled) {
            return;
        }

        // Foreground promotion is skipped while JniApi has no app context.
        if (JniApi.getAppContext() != null) {
            // Any exception from startForeground, such as a refusal to start a foreground service
            // from the background on newer Android, is printed and swallowed, and the service
            // keeps running in the background.
            try {
                if (DeviceChecks.isTargetApi34()) {
                    // This three-argument form passes the special-use foreground service type
                    // along with the notification.
                    startForeground(NOTIFICATION_ID, NotificationHelper.buildNotification(this, NOTIFICATION_ID), ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
                } else {
                    startForeground(NOTIFICATION_ID, NotificationHelper.buildNotification(this, NOTIFICATION_ID));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onCreate registers the receiver before its early return, so the receiver is registered
        // by the time onDestroy runs.
        unregisterReceiver(screenStateReceiver);
        // STOP_FOREGROUND_REMOVE is used from Android 14 on; older versions use the boolean form,
        // where true also removes the notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            stopForeground(STOP_FOREGROUND_REMOVE);
        } else {
            stopForeground(true);
        }
        stopSelf();

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        keepAliveEnabled = sharedPreferences.getBoolean(PrefKeys.KEEP_ALIVE, true);
        if (keepAliveEnabled) {
            // Once the foreground notification is gone, the dictionary notification is shown in
            // its place, but only while keep-alive is on.
            QuickSearchActivity.showDictNotification(this);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // START_STICKY asks the system to recreate the service after it is killed, calling
        // onStartCommand again with a null intent.
        return START_STICKY;
    }

}
