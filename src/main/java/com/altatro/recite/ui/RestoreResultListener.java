/*
 * Forwards the asynchronous restore's boolean outcome to RestoreResultRunnable on the settings
 * activity's UI thread, dropping the string argument.
 */
package com.altatro.recite.ui;

import com.altatro.io.http.BooleanCallback;

class RestoreResultListener implements BooleanCallback {
    final RestoreTask task;

    RestoreResultListener(RestoreTask restoreTask) {
        this.task = restoreTask;
    }

    @Override
    public void onResult(boolean z, String str) {
        this.task.activity.runOnUiThread(new RestoreResultRunnable(this, z));
    }
}
