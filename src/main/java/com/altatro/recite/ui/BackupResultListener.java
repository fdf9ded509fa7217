/*
 * Forwards a backup call's boolean outcome to BackupResultRunnable on the activity's UI thread,
 * dropping the accompanying string.
 */
package com.altatro.recite.ui;

import com.altatro.io.http.HttpCallback;

class BackupResultListener implements HttpCallback {
    final SubSettingActivity activity;

    BackupResultListener(SubSettingActivity subSettingActivity) {
        this.activity = subSettingActivity;
    }

    @Override
    public void onResult(boolean z, String str) {
        this.activity.runOnUiThread(new BackupResultRunnable(this, z));
    }
}
