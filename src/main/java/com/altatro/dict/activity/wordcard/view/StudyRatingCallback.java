/*
 * ExplainWebView callback that is told when the study rating changes, and that holds one
 * CardExplainView.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.html.ExplainWebView;

// Listener for study rating changes
class StudyRatingCallback implements ExplainWebView.ExplainWebViewCallback {
    final CardExplainView view;

    static {
        NativeUtil.classes2Ini0(1145);
    }

    StudyRatingCallback(final CardExplainView view) {
        this.view = view;
    }

    @Override
    public native void onStudyRatingChanged();
}
