/*
 * Forwards a file-chooser result to the owning ExplainWebView: a successful Uri list passes
 * through unchanged.
 */
package com.altatro.dict.ui.widget.html;

import android.net.Uri;

import java.util.List;

import app.callback.ResultCallback;

class ExplainWebView$2 implements ResultCallback<List<Uri>> {
    final ExplainWebView owner;

    ExplainWebView$2(final ExplainWebView view) {
        this.owner = view;
    }

    @Override
    public void onFailure(int code, Exception exc) {
        // Any failure delivers null, and the code and exception are dropped.
        this.owner.deliverFileChooserResult(null);
    }

    @Override
    public void onResult(List<Uri> list) {
        this.owner.deliverFileChooserResult(list);
    }
}
