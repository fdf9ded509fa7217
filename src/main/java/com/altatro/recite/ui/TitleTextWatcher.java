/*
 * TextWatcher that holds an ImportBookActivity so edits to the text field it watches can be
 * reported to that screen. All three TextWatcher callbacks are native. The static block runs
 * NativeUtil.classes3Ini0 once, when the class is first loaded.
 */
package com.altatro.recite.ui;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.app.NativeUtil;

class TitleTextWatcher implements TextWatcher {
    final ImportBookActivity activity;

    static {
        NativeUtil.classes3Ini0(124);
    }

    TitleTextWatcher(final ImportBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void afterTextChanged(Editable s);

    @Override
    public native void beforeTextChanged(CharSequence s, int start, int count, int after);

    @Override
    public native void onTextChanged(CharSequence s, int start, int before, int count);
}
