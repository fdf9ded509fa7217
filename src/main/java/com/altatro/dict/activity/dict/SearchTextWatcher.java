/*
 * Follows edits to a text field for the DralaLorBrowserFragment given at construction, with all
 * three TextWatcher callbacks in native code.
 */
package com.altatro.dict.activity.dict;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.app.NativeUtil;

public final class SearchTextWatcher implements TextWatcher {
    final DralaLorBrowserFragment fragment;

    static {
        NativeUtil.classes2Ini0(1105);
    }

    SearchTextWatcher(DralaLorBrowserFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Runs after the edit is applied, and changing s here calls the watcher again.
     */
    @Override
    public native void afterTextChanged(Editable s);

    @Override
    public native void beforeTextChanged(CharSequence s, int start, int count, int after);

    @Override
    public native void onTextChanged(CharSequence s, int start, int before, int count);
}
