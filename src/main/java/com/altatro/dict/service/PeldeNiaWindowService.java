/*
 * Watches for day and night theme switches and relaunches the current ActivityUtil page when the
 * night-mode bits of the configuration change.
 */
package com.altatro.dict.service;

import android.app.Service;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.IBinder;

import app.callback.StringDecoder;
import checks.NullChecks;
import nullability.MaybeNull;
import nullability.NotNull;

import com.altatro.dict.activity.dict.ActivityUtil;

public final class PeldeNiaWindowService extends Service {
    private int nightModeFlags;

    @Override
    public void onCreate() {
        super.onCreate();
        // Masking with 48, the value of Configuration.UI_MODE_NIGHT_MASK, keeps the night-mode
        // bits as the baseline for later comparison.
        this.nightModeFlags = getResources().getConfiguration().uiMode & 48;
    }

    @Override
    @MaybeNull
    public IBinder onBind(@MaybeNull Intent intent) {
        // Binding is not supported.
        return null;
    }

    @Override
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        NullChecks.checkNotNullParameter(
                newConfig, StringDecoder.decode(new byte[] {}, new byte[] {}));
        super.onConfigurationChanged(newConfig);
        // Closing is set before the relaunch and cleared on every configuration change; the stored
        // bits are updated afterwards so each switch relaunches once.
        if (this.nightModeFlags != (newConfig.uiMode & 48)) {
            ActivityUtil.EngineHolder.setClosing(true);
            ActivityUtil.launch(ActivityUtil.currentUrl, ActivityUtil.currentTitle, this, false, true, false);
            this.nightModeFlags = newConfig.uiMode & 48;
        }
        ActivityUtil.EngineHolder.setClosing(false);
    }
}
