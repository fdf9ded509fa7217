/*
 * Receives a success flag and a message through a BooleanCallback on behalf of an
 * HtmlViewActivity, its only field; onResult is native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class HtmlBooleanCallback implements BooleanCallback {

    final HtmlViewActivity activity;

    static {
        NativeUtil.classes2Ini0(391);
    }

    HtmlBooleanCallback(HtmlViewActivity argHtml) {
        this.activity = argHtml;
    }

    @Override
    public native void onResult(boolean success, String message);
}
