/*
 * Reports focus changes of a view to a LoginFragment; onFocusChange is native and gets the view,
 * whether it gained focus, and the stored fragment.
 */
package com.altatro.dict.activity.login;

import android.view.View;

import androidx.core.app.NativeUtil;

class FirstFocusListener implements View.OnFocusChangeListener {
    final LoginFragment fragment;

    static {
        NativeUtil.classes2Ini0(93);
    }

    FirstFocusListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onFocusChange(View view, boolean hasFocus);
}
