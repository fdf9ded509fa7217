package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;

/**
 * Receives the String result, or an error code and exception, of an operation started from
 * DorvaZaListActivity, and holds that activity for both paths.
 */
class StringResultCallback implements ResultCallback<String> {

    final DorvaZaListActivity activity;

    static {
        NativeUtil.classes3Ini0(276);
    }

    StringResultCallback(DorvaZaListActivity dorvaZaListActivity) {
        this.activity = dorvaZaListActivity;
    }

    @Override
    public native void onFailure(int i, Exception exc);

    @Override
    public native void onResult(String str);
}
