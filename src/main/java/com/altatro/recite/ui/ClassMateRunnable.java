/*
 * Captures a ClassMateCallback plus one success flag and ClassMateInfo, matching that callback's
 * onResult arguments, so they can be handled later by the native run method.
 */
package com.altatro.recite.ui;

import androidx.annotation.NonNull;
import androidx.core.app.NativeUtil;

import com.altatro.recite.model.ClassMateInfo;

class ClassMateRunnable implements Runnable {

    final ClassMateCallback parent;
    final boolean flag;
    final ClassMateInfo info;

    static {
        // native class initialization
        NativeUtil.classes3Ini0(187);
    }

    ClassMateRunnable(@NonNull ClassMateCallback callback, boolean ok, ClassMateInfo info) {
        this.parent = callback;
        this.flag = ok;
        this.info = info;
    }

    @Override
    public native void run();
}
