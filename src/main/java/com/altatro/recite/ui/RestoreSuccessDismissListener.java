/*
 * Action for the restore-success dialog: onProgress ignores its argument and finishes the settings
 * activity, reached through the runnable, listener and task chain.
 */
package com.altatro.recite.ui;

import com.altatro.dict.util.ActionListener;

class RestoreSuccessDismissListener implements ActionListener {
    final RestoreResultRunnable runnable;

    RestoreSuccessDismissListener(RestoreResultRunnable restoreResultRunnable) {
        this.runnable = restoreResultRunnable;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(int i) {
        this.runnable.listener.task.activity.finish();
    }
}
