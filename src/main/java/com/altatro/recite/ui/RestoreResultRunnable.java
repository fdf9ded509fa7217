/*
 * Runs on the UI thread after a restore. It closes the progress dialog that RestoreTask opened. On
 * success it shows a dialog whose RestoreSuccessDismissListener finishes the activity; on failure
 * it shows a short message and leaves the activity open.
 */
package com.altatro.recite.ui;

import com.altatro.dict.R;
import com.altatro.utils.UiUtils;

class RestoreResultRunnable implements Runnable {
    final RestoreResultListener listener;
    final boolean success;

    RestoreResultRunnable(RestoreResultListener restoreResultListener, boolean success2) {
        this.listener = restoreResultListener;
        this.success = success2;
    }

    @Override
    public void run() {
        SubSettingActivity subSettingActivity = this.listener.task.activity;
        // Done before either branch so the spinner is gone before any result is shown.
        subSettingActivity.dismissBaseProgressDialog();
        if (this.success) {
            SubSettingActivity subSettingActivity2 = this.listener.task.activity;
            UiUtils.showMessageDialog(subSettingActivity2, subSettingActivity2.getString(R.string.topic_setting_recovery_success), new RestoreSuccessDismissListener(this));
            return;
        }
        SubSettingActivity subSettingActivity3 = this.listener.task.activity;
        UiUtils.showMessage(subSettingActivity3, subSettingActivity3.getString(R.string.topic_setting_recovery_fail));
    }
}
