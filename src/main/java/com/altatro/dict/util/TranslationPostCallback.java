/*
 * When a string result arrives, the stored translation item is passed to a callback on the UI
 * thread. The string itself is dropped, and UiResultRunnable makes the call.
 */
package com.altatro.dict.util;

import android.app.Activity;

import uikit.ActivityHolder;

import app.callback.ResultCallback;

// 在 UI 线程把结果交给回调
class TranslationPostCallback implements ResultCallback<String> {
    final ResultCallback callback;
    final TranslationUtil.TranslationItem result;
    @Override
    public void onResult(String resultString) {
        Activity activity = ActivityHolder.getActivity();
        // With no current activity the item is dropped and the callback never fires.
        if (activity != null) {
            activity.runOnUiThread(new UiResultRunnable(this));
        }
    }

    TranslationPostCallback(ResultCallback resultCallback, TranslationUtil.TranslationItem item) {
        this.callback = resultCallback;
        this.result = item;
    }

    @Override
    public void onFailure(int errorCode, Exception e) {
    }
}
