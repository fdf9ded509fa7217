/*
 * Click listener that holds an ExplainLookupCallback together with an ExplainLoader, matching the
 * loader that callback's onStartNetworkExecute receives; both are kept for onClick.
 */
package com.altatro.dict.activity.wordcard.view;

import android.view.View;

import androidx.core.app.NativeUtil;

import app.search2.ExplainLoader;

class ExplainClickHandler implements View.OnClickListener {
    final ExplainLookupCallback lookupCallback;
    final ExplainLoader loader;

    static {
        NativeUtil.classes2Ini0(892);
    }

    ExplainClickHandler(final ExplainLookupCallback lookupCallback, final ExplainLoader loader) {
        this.lookupCallback = lookupCallback;
        this.loader = loader;
    }

    @Override
    public native void onClick(View v);
}
