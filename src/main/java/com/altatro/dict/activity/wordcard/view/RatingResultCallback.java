/*
 * Result callback that onRateClick passes to showStudyRatingDialog; it receives either the
 * resulting CustomizeListItem or a failure code with its exception for the view it holds.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import com.altatro.dict.CustomizeListItem;

import app.callback.ResultCallback;

class RatingResultCallback implements ResultCallback<CustomizeListItem> {
    final CardExplainView view;

    static {
        NativeUtil.classes2Ini0(671);
    }

    RatingResultCallback(final CardExplainView view) {
        this.view = view;
    }

    @Override
    public native void onResult(CustomizeListItem result);

    @Override
    public native void onFailure(int code, Exception e1);
}
