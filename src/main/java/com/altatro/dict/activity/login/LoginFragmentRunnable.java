/*
 * Runnable wrapping one LoginFragmentTask in a public final field. Its run is native, so the task
 * is the only input it holds.
 */
package com.altatro.dict.activity.login;

import app.login.LoginFragmentTask;
import androidx.core.app.NativeUtil;

public final class LoginFragmentRunnable
        implements Runnable {
    static {
        NativeUtil.classes2Ini0(1351);
    }
    public final LoginFragmentTask task;

    public LoginFragmentRunnable(LoginFragmentTask task) {
        this.task = task;
    }

    @Override
    public final native void run();
}
