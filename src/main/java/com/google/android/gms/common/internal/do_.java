package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Binder;
import android.os.RemoteException;
import android.util.Log;

/** Reads the account out of an account accessor on behalf of the calling app. */
public final class do_ {
    private do_() {
    }

    /** The accessor's account, or null when there is no accessor or the remote call fails. */
    public static Account o0000oo0(goto_ accessor) {
        if (accessor == null) {
            return null;
        }
        // Clears the caller's identity so the accessor is asked as this process; finally restores
        // it on every path.
        long token = Binder.clearCallingIdentity();
        try {
            return accessor.getAccount();
        } catch (RemoteException e) {
            Log.w("AccountAccessor", "Remote account accessor probably died");
            return null;
        } finally {
            Binder.restoreCallingIdentity(token);
        }
    }
}
