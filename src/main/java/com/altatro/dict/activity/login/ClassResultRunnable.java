/*
 * Captures a ClassListener with one success flag and message so that a later execution of the
 * native run method finds all three values in final fields.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

class ClassResultRunnable implements Runnable {
    final ClassListener listener;
    final boolean success;
    final String message;

    static {
        NativeUtil.classes2Ini0(941);
    }

    ClassResultRunnable(ClassListener listener, boolean success, String message) {
        this.listener = listener;
        this.success = success;
        this.message = message;
    }

    @Override
    public native void run();
}
