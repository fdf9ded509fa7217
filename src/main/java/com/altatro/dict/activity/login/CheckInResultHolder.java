/*
 * Listens for a CheckInResponse with its success flag on behalf of a LoginFragment; the native
 * onResult reads the fragment from the field set in the constructor.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.CheckInResponse;

import app.task2.ResultListener;

class CheckInResultHolder implements ResultListener<CheckInResponse> {
    final LoginFragment fragment;

    static {
        NativeUtil.classes2Ini0(105);
    }

    CheckInResultHolder(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onResult(boolean success, CheckInResponse response);
}
