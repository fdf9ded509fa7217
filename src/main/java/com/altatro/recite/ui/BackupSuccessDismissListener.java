/*
 * Action for the backup-success dialog: onProgress ignores its argument and finishes the settings
 * activity, reached through the runnable and listener it was built from.
 */
package com.altatro.recite.ui;

import com.altatro.dict.util.ActionListener;

class BackupSuccessDismissListener implements ActionListener {
    final BackupResultRunnable runnable;

    BackupSuccessDismissListener(BackupResultRunnable backupResultRunnable) {
        this.runnable = backupResultRunnable;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(int i) {
        this.runnable.listener.activity.finish();
    }
}
