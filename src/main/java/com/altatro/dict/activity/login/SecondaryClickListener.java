/*
 * A separate click handler for a LoginFragment, forwarding the clicked view to its native onClick,
 * with the fragment kept in a final field.
 */
package com.altatro.dict.activity.login;

import android.view.View;

import androidx.core.app.NativeUtil;

class SecondaryClickListener implements View.OnClickListener {
    final LoginFragment fragment;

    static {
        NativeUtil.classes2Ini0(711);
    }

    SecondaryClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onClick(View view);
}
