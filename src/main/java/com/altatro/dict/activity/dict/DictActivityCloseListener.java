/*
 * Adapts ExplainWebViewClient's TopSearchBarCloseListener to a DictActivity; when
 * closeTopSearchBar is invoked, the native implementation has the stored activity at hand.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.html.ExplainWebViewClient;

class DictActivityCloseListener implements ExplainWebViewClient.TopSearchBarCloseListener {
    final DictActivity activity;

    static {
        NativeUtil.classes2Ini0(187);
    }

    DictActivityCloseListener(final DictActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void closeTopSearchBar();
}
