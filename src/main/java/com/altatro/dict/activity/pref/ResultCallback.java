/*
 * Receives a true-or-false outcome with a response string for an EuObneMexActivity. The static
 * showResult helper displays the first result of the activity's current analysis request.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class ResultCallback implements BooleanCallback {
    final EuObneMexActivity activity;

    static {
        NativeUtil.classes2Ini0(236);
    }

    ResultCallback(final EuObneMexActivity activity) {
        this.activity = activity;
    }

    /**
     * Assumes analysisRequest is not null; otherwise getFirstResult throws NullPointerException.
     */
    public static void showResult(ResultCallback callback) {
        EuObneMexActivity activity = callback.activity;
        activity.displayResult(activity.analysisRequest.getFirstResult());
    }

    @Override
    public native void onResult(boolean success, String response);
}
