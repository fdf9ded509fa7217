/*
 * Receives page-finished and pop-view events from an ExplainWebViewClient and ties both to one
 * DictCommonWebViewActivity, which is set once in the constructor and never changed.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.html.ExplainWebViewClient;

class ActivityHtmlListener implements ExplainWebViewClient.OnHtmlClientChangeListener {
    final DictCommonWebViewActivity activity;

    @Override
    public native void onHtmlPageFinished();

    @Override
    public native void onPopviewRequested();

    static {
        NativeUtil.classes2Ini0(8);
    }

    ActivityHtmlListener(DictCommonWebViewActivity dictCommonWebViewActivity) {
        this.activity = dictCommonWebViewActivity;
    }
}
