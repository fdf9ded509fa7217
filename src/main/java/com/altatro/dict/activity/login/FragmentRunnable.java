/*
 * Runnable bound to one LoginFragment, which its native run method reads from the final field set
 * at construction.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

class FragmentRunnable implements Runnable {
    final LoginFragment fragment;

    static {
        NativeUtil.classes2Ini0(182);
    }

    FragmentRunnable(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void run();
}
