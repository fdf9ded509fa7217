/*
 * Receives a success flag and a ClassMateInfo through its native onResult while holding the home
 * fragment; ClassMateRunnable takes this callback with the same flag and info, so a result can be
 * carried into a Runnable.
 */
package com.altatro.recite.ui;

import androidx.annotation.NonNull;
import androidx.core.app.NativeUtil;

import com.altatro.io.http.ResultCallback;

import com.altatro.recite.model.ClassMateInfo;

class ClassMateCallback implements ResultCallback<ClassMateInfo> {

    final ReciteHomeFragment fragment;

    static {
        // native class initialization
        NativeUtil.classes3Ini0(687);
    }

    ClassMateCallback(@NonNull ReciteHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onResult(boolean ok, ClassMateInfo classMateInfo);
}
