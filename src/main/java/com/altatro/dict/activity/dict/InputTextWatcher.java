/*
 * Watches text edits for the AI writer and sends each of the three TextWatcher callbacks to native
 * handlers, which can use the captured view and fragment.
 */
package com.altatro.dict.activity.dict;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.app.NativeUtil;

public final class InputTextWatcher implements TextWatcher {
    final View view;
    final AiWriterFragment fragment;

    // Binds the native method bodies of this class.
    static {
        NativeUtil.classes2Ini0(1346);
    }

    InputTextWatcher(View view, AiWriterFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    /**
     * Runs after the edit is applied, so the Editable already holds the new text.
     */
    @Override
    public native void afterTextChanged(Editable editable);

    /**
     * Runs before the change: count characters from start are about to be replaced by after new
     * ones.
     */
    @Override
    public native void beforeTextChanged(CharSequence charSequence, int start, int count, int after);

    @Override
    public native void onTextChanged(CharSequence charSequence, int start, int before, int count);

}
