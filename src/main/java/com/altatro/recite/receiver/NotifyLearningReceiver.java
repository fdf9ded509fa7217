/*
 * Posts a learning reminder when a scheduled alarm broadcast arrives, and puts the name of the
 * current recite database into the message. The name is read from NativeRecite when it is open.
 * Otherwise it comes from a JSON record in default shared preferences, parsed by ReciteDBInfo. In
 * both paths, the first match of a decoded pattern is removed from the name.
 */
package com.altatro.recite.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.altatro.dict.R;
import com.altatro.dict.activity.MainTabActivity;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.ReciteDBInfo;

import app.callback.StringDecoder;

import app.speech3.NotificationHelper;
import app.speech3.AlarmScheduler;

public class NotifyLearningReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Returns at once for any intent that AlarmScheduler does not accept as its alarm, so
        // other broadcasts post nothing.
        if (!AlarmScheduler.isAlarmIntent(intent, true))
            return;
        String dbName = null;
        if (NativeRecite.getInstance().isOpen()) {
            dbName = NativeRecite.getInstance().getCurrentDbInfo().cfg_dbName.replaceFirst(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        }
        else {
            // The preference falls back to an empty string when the key is absent, and that string
            // is still passed to ReciteDBInfo.
            final String dbInfoJson = PreferenceManager.getDefaultSharedPreferences(context)
                    .getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            final ReciteDBInfo dbInfo = new ReciteDBInfo(dbInfoJson);
            dbName = dbInfo.cfg_dbName;
            // The stored record may carry no name, so the null check guards replaceFirst.
            if (dbName != null)
                dbName = dbName.replaceFirst(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        }
        // With no name, neither the notification nor the reschedule runs.
        if (dbName != null) {
            NotificationHelper.showIntentNotification(context,
                    MainTabActivity.navigator.createIntent(context),
                    String.format(context.getResources().getString(R.string.notify_learning_text), dbName),
                    102, NotificationHelper.getDefaultChannelId(), false, true);
            // Alarms are re-armed only after a notification has been posted.
            AlarmScheduler.rescheduleAll(context);
        }
    }
}
