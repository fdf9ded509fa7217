/*
 * A second focus-change listener for a LoginFragment; the native onFocusChange receives the view
 * and focus flag, and the fragment through its field.
 */
package com.altatro.dict.activity.login;

import android.view.View;

import androidx.core.app.NativeUtil;

class SecondFocusListener implements View.OnFocusChangeListener {
    final LoginFragment fragment;

    static {
        NativeUtil.classes2Ini0(955);
    }

    SecondFocusListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onFocusChange(View view, boolean hasFocus);
}
