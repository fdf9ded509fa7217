/*
 * Runnable that pairs a DownloadResultCallback with one result string fixed at construction, so
 * its native run can hand that string over later.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

class ResultDeliveryRunnable implements Runnable {
    final String result;
    final DownloadResultCallback callback;

    static {
        NativeUtil.classes2Ini0(104);
    }

    ResultDeliveryRunnable(DownloadResultCallback downloadResultCallback, String result) {
        this.callback = downloadResultCallback;
        this.result = result;
    }

    @Override
    public native void run();
}
