/*
 * Handles view clicks for a LoginFragment held in a final field; the clicked view is passed to the
 * native onClick.
 */
package com.altatro.dict.activity.login;

import android.view.View;

import androidx.core.app.NativeUtil;

class FragmentClickListener implements View.OnClickListener {
    final LoginFragment fragment;

    static {
        NativeUtil.classes2Ini0(331);
    }

    FragmentClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onClick(View view);
}
