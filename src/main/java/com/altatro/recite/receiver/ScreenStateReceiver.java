/*
 * Handles broadcasts only while the JSON stored in default shared preferences parses to a
 * cfg_db_id other than -1. For one decoded action, it starts KeyguardService if a stored boolean
 * flag is true and the service is not already running. For every other action, it opens
 * KeyGuardReciteActivity and passes along the same stored JSON.
 */
package com.altatro.recite.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import com.altatro.dict.util.JniApi;
import com.altatro.recite.KeyguardService;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.recite.ui.KeyGuardReciteActivity;
import com.altatro.utils.EuUtil;

import android.app.ActivityOptions;

import app.callback.StringDecoder;

import app.speech3.AppUtils;

public class ScreenStateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        SharedPreferences preferencesRecite = PreferenceManager.getDefaultSharedPreferences(context);
        String dbInfoJson = preferencesRecite.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        final ReciteDBInfo dbInfo = new ReciteDBInfo(dbInfoJson);
        // A cfg_db_id of -1 ends handling before the intent action is even read.
        if (dbInfo.cfg_db_id == -1)
            return;
        String action = intent.getAction();
        if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // The flag defaults to false, so the service is never started unless the flag was
            // stored as true.
            boolean keyguardEnabled = preferencesRecite.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            if (keyguardEnabled && !AppUtils.isServiceRunning(context, KeyguardService.class)) {
                // startService can throw, for example when the platform refuses a background
                // start; the exception is swallowed so the receiver still returns normally.
                try {
                    context.startService(new Intent(context, KeyguardService.class));
                }catch (Exception e) {
                }
            }
        }
        else {
            // Below API 29 the activity opens with no check; from API 29 on, it needs overlay
            // permission, checked against the application context.
            if (Build.VERSION.SDK_INT < 29 || EuUtil.hasOverlayPermission(JniApi.getAppContext())) {
                //open reciteActivity
                Intent dIntent = new Intent(context, KeyGuardReciteActivity.class);
                dIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                // The raw JSON string read above is passed as is, not the parsed ReciteDBInfo.
                dIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), dbInfoJson);
                // Zero enter and exit animation resources, together with
                // FLAG_ACTIVITY_NO_ANIMATION, make the activity appear with no transition.
                ActivityOptions config = ActivityOptions.makeCustomAnimation(context, 0, 0);
                try {
                    context.startActivity(dIntent, config.toBundle());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
