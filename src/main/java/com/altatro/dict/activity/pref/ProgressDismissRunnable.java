/*
 * Runnable wrapping a DownloadProgressListener, which gives its native run method access to that
 * listener's dialog and activity.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

class ProgressDismissRunnable implements Runnable {
    final DownloadProgressListener listener;

    static {
        NativeUtil.classes2Ini0(1017);
    }

    ProgressDismissRunnable(DownloadProgressListener downloadProgressListener) {
        this.listener = downloadProgressListener;
    }

    @Override
    public native void run();
}
