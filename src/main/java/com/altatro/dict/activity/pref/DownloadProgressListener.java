/*
 * Progress callback for a download that yields a String. It carries the activity and a
 * ProgressDialog, and its onResult, onFailure and onProgress are native. ProgressUpdateRunnable
 * and ProgressDismissRunnable each hold one of these listeners, which gives them the same dialog
 * and activity.
 */
package com.altatro.dict.activity.pref;

import android.app.ProgressDialog;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.ProgressCallback;

class DownloadProgressListener implements ProgressCallback<String> {
    final ProgressDialog dialog;
    final DictDetailActivity activity;

    static {
        NativeUtil.classes2Ini0(59);
    }

    DownloadProgressListener(DictDetailActivity dictDetailActivity, ProgressDialog progressDialog) {
        this.activity = dictDetailActivity;
        this.dialog = progressDialog;
    }

    @Override // com.altatro.io.http.ProgressCallback
    public native void onResult(String result);

    @Override // com.altatro.io.http.ProgressCallback
    public native void onFailure(int code, Exception exception);

    @Override // com.altatro.io.http.ProgressCallback
    public native void onProgress(long current, long total);
}
