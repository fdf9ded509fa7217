/*
 * Receives a String result for a wrapped ResultCallback through its native onResult and onFailure.
 * The static logoutIfNeeded shows content.need_logout as a toast on the current activity.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;
import app.env.EuApplication;
import app.speech3.ToastUtils;

import com.altatro.dict.model.DictStartPageContent;

class LogoutCallback implements ResultCallback<String> {

    final ResultCallback callback;

    static {
        NativeUtil.classes2Ini0(32);
    }

    LogoutCallback(final ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public native void onResult(String str);

    @Override
    public native void onFailure(int i, Exception e);
    /**
     * Performs no condition check of its own: it always calls showToast with need_logout and 0. A
     * null content throws NullPointerException.
     */
    static public void logoutIfNeeded(final DictStartPageContent content) {
        ToastUtils.showToast(
                EuApplication.getCurrentActivity(),
                content.need_logout, 0
        );
    }
}
