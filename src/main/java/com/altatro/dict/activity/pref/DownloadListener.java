/*
 * A DictDownloadService.DownloadCallback bound to a DownloadTask. Of its three native callbacks,
 * one receives progress and total counts and the other two take no arguments.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import com.altatro.dict.service.DictDownloadService;

class DownloadListener implements DictDownloadService.DownloadCallback {
    final DownloadTask task;

    DownloadListener(DownloadTask task) {
        this.task = task;
    }

    @Override
    public native void OooO00o();

    @Override
    public native void OooO0O0(int progress, int total);

    @Override
    public native void OooO0OO();

    static {
        NativeUtil.classes2Ini0(709);
    }
}
