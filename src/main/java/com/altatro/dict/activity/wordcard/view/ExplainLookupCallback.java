/*
 * Receives DictLookup explanation results: onResult gets a success flag, an index and an
 * HtmlExplain, and onStartNetworkExecute gets an ExplainLoader. It keeps the view, web view, index
 * and text it was created with.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DBIndex;
import com.altatro.dict.model.HtmlExplain;
import com.altatro.dict.ui.widget.html.ExplainWebView;

import app.callback.DictLookup;
import app.search2.ExplainLoader;

class ExplainLookupCallback implements DictLookup.ExplainCallback {
    final CardExplainView view;
    final ExplainWebView webView;
    /**
     * Index kept from construction, separate from the index that onResult receives.
     */
    final DBIndex index;
    final String text;

    static {
        NativeUtil.classes2Ini0(1476);
    }

    ExplainLookupCallback(final CardExplainView view, final ExplainWebView webView, final DBIndex index, final String text) {
        this.view = view;
        this.webView = webView;
        this.index = index;
        this.text = text;
    }

    @Override
    public native void onResult(boolean success, DBIndex index, HtmlExplain item);

    @Override
    public native void onStartNetworkExecute(ExplainLoader loader);
}
