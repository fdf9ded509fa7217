/*
 * Receives the ExplainWebViewClient's page-finished and popview requests for the single
 * CardExplainView given at construction.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.html.ExplainWebViewClient;

class ExplainHtmlListener implements ExplainWebViewClient.OnHtmlClientChangeListener {
    final CardExplainView view;

    static {
        NativeUtil.classes2Ini0(1011);
    }

    ExplainHtmlListener(final CardExplainView view) {
        this.view = view;
    }

    @Override
    public native void onHtmlPageFinished();

    @Override
    public native void onPopviewRequested();
}
