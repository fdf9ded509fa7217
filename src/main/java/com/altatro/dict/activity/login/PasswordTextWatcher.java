/*
 * TextWatcher bound to one ResetPasswordActivity. ResetPasswordActivity.simulateTouch creates an
 * instance and attaches it to that activity's password field, and all three text callbacks are
 * native.
 */
package com.altatro.dict.activity.login;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.app.NativeUtil;

class PasswordTextWatcher implements TextWatcher {
    static {
        NativeUtil.classes2Ini0(1088);
    }
    final ResetPasswordActivity activity;

    PasswordTextWatcher(final ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void afterTextChanged(Editable s);

    @Override
    public native void beforeTextChanged(CharSequence s, int start, int count, int after);

    @Override
    public native void onTextChanged(CharSequence s, int start, int before, int count);
}
