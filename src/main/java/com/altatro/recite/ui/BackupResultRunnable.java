/*
 * Runs on the UI thread to report a backup outcome: success shows a dialog whose listener finishes
 * the settings activity, while failure shows a short message and leaves the activity open.
 */
package com.altatro.recite.ui;

import com.altatro.dict.R;
import com.altatro.utils.UiUtils;

class BackupResultRunnable implements Runnable {
    final BackupResultListener listener;
    final boolean success;

    BackupResultRunnable(BackupResultListener backupResultListener, boolean success2) {
        this.listener = backupResultListener;
        this.success = success2;
    }

    @Override
    public void run() {
        // Dismissed before either branch, so the progress dialog is closed whatever the outcome.
        this.listener.activity.dismissBaseProgressDialog();
        if (this.success) {
            SubSettingActivity subSettingActivity = this.listener.activity;
            UiUtils.showMessageDialog(subSettingActivity, subSettingActivity.getString(R.string.topic_setting_backup_success), new BackupSuccessDismissListener(this));
            return;
        }
        SubSettingActivity subSettingActivity2 = this.listener.activity;
        UiUtils.showMessage(subSettingActivity2, subSettingActivity2.getString(R.string.topic_setting_backup_fail));
    }
}
