/*
 * Watches the clipboard while the service runs and, for each copied text that passes the
 * per-category preference checks, opens ActivityUtil with that text in a new task, unless the app
 * is already in the foreground or a launch block is set. The static launchBlocked flag is shared
 * with callers through blockLaunch and allowLaunch. Each handled clipboard event clears it, so a
 * block covers only the next non-ignored copy. Where DeviceChecks.hasKeyA() holds, each launch
 * also schedules a delayed check that may post a reminder notification pointing to the app's
 * detail screen.
 */
package com.altatro.dict.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.altatro.dict.R;
import com.altatro.dict.activity.dict.ActivityUtil;
import com.altatro.dict.util.JniApi;

import app.util.AppLauncher;
import app.util.DeviceChecks;

import app.callback.AppConfig;
import app.callback.StringDecoder;

import app.speech3.NotificationHelper;
import app.speech3.ClipboardHelper;
import app.speech3.AppUtils;

import app.env.EuApplication;

public class PeldeniaService extends Service {
    // While set, copied text does not open the peldenia window
    private static boolean launchBlocked;
    /**
     * Bound to the main looper, so clipboard handling and the reminder check both run on the main
     * thread, in posting order.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private Runnable reminderTask;

    public static void blockLaunch() {
        launchBlocked = true;
    }

    /**
     * Replaces reminderTask with a new runnable bound to the given context. The timestamp is read
     * only when the runnable runs, and a missing value reads as 0, so the elapsed-time test then
     * passes.
     */
    private void createReminder(Context context) {
        // Posts a notification when the stored timestamp is older than 10 seconds
        reminderTask = () -> {
            if (System.currentTimeMillis() - EuApplication.preferences.getLong(StringDecoder.decode(new byte[0], new byte[0]), 0) > 10000) {
                Intent intent = DeviceChecks.buildAppDetailIntent(context);
                NotificationHelper.showIntentNotification(context, intent, context.getResources().getString(R.string.peldenia_reminder), 101, NotificationHelper.getDefaultChannelId(), false, true);
            }
        };
    }

    public static void startPeldenia(Context context) {
        context.startService(new Intent(context, PeldeniaService.class));
    }

    public static void stopPeldenia(Context context) {
        context.stopService(new Intent(context, PeldeniaService.class));
    }

    public static void allowLaunch() {
        launchBlocked = false;
    }

    /**
     * Builds the runnable on first use, cancels a still-pending post of the current runnable, then
     * runs it once after one second.
     */
    private void scheduleReminder() {
        if (reminderTask == null) {
            createReminder(JniApi.getAppContext());
        }
        mainHandler.removeCallbacks(reminderTask);
        mainHandler.postDelayed(reminderTask, 1000);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // JniApi is initialised before watching starts, because the reminder code later takes its
        // context from JniApi.getAppContext().
        JniApi.init(this.getApplicationContext());
        ClipboardHelper.startWatching(this,  (flag, text) ->
                mainHandler.post(() -> {
                    if (ClipboardHelper.isIgnoredText(text)) {
                        return;
                    }
                    // Only the first matching category is checked. A long sentence uses
                    // longSentenceKey, a type-one line uses lineTypeOneKey, and other text longer
                    // than two characters uses defaultTextKey; each defaults to true. Text such as
                    // "ab" that matches neither category fails the length test and never launches.
                    boolean shouldLaunch = false;
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                    if (AppUtils.isLongSentence(text)) {
                        shouldLaunch = preferences.getBoolean(AppConfig.longSentenceKey, Boolean.TRUE);
                    } else if (AppUtils.isLineTypeOne(text)) {
                        shouldLaunch = preferences.getBoolean(AppConfig.lineTypeOneKey, Boolean.TRUE);
                    } else if (text.length() > 2) {
                        shouldLaunch = preferences.getBoolean(AppConfig.defaultTextKey, Boolean.TRUE);
                    }
                    if (shouldLaunch && !launchBlocked) {
                        if (!EuApplication.isAppInForeground()) {
                            Intent peldeniaIntent = new Intent(this.getApplicationContext(), ActivityUtil.class);
                            peldeniaIntent.setAction(AppLauncher.altAction);
                            peldeniaIntent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), text);
                            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started
                            // from a Service context, not an Activity.
                            peldeniaIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            this.startActivity(peldeniaIntent);
                            if (DeviceChecks.hasKeyA()) {
                                createReminder(JniApi.getAppContext());
                                scheduleReminder();
                            }
                        }
                    }
                    // Runs for every non-ignored event, launched or not, which ends any block set
                    // by blockLaunch.
                    allowLaunch();
                })
        );
    }

    @Override
    public void onDestroy() {
        // Stops the clipboard callbacks so none arrive after the service is destroyed.
        ClipboardHelper.stopWatching();
        super.onDestroy();
    }
}
