/*
 * Routes search-box text changes and back-button clicks to native handlers that hold one
 * SingleDictionarySearchActivity, fixed at construction.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.OnTextChangedListener;

class SearchTextListener implements OnTextChangedListener {
    final SingleDictionarySearchActivity activity;

    static {
        NativeUtil.classes2Ini0(1058);
    }

    SearchTextListener(SingleDictionarySearchActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public native void onTextChanged(String text);

    @Override
    public native void onBackButtonClicked();
}
