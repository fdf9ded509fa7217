/*
 * Holds an AccountFragment for a Runnable whose work is done in native run.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AccountFragment;

public final class AccountRunnable implements Runnable {
    public final AccountFragment fragment;

    static {
        // Runs once at class initialization, before any constructor call or run can happen.
        NativeUtil.classes2Ini0(1740);
    }

    public AccountRunnable(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void run();
}
