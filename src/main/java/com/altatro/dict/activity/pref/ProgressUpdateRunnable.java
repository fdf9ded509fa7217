/*
 * Runnable wrapping a DownloadProgressListener, which gives its native run method access to that
 * listener's dialog and activity.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

class ProgressUpdateRunnable implements Runnable {
    final DownloadProgressListener listener;

    static {
        NativeUtil.classes2Ini0(637);
    }

    ProgressUpdateRunnable(DownloadProgressListener downloadProgressListener) {
        this.listener = downloadProgressListener;
    }

    @Override
    public native void run();
}
