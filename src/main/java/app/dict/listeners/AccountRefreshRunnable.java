/*
 * Runnable that holds one AccountFragment and runs its native run() when executed. The fragment
 * reference is set once in the constructor and is the only state the class keeps.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AccountFragment;

public final class AccountRefreshRunnable implements Runnable {

    public final AccountFragment refreshFragment;

    static {
        // Binds the native method bodies of this class.
        NativeUtil.classes2Ini0(1955);
    }

    public AccountRefreshRunnable(AccountFragment refreshFragment) {
        this.refreshFragment = refreshFragment;
    }

    @Override
    public final native void run();
}
