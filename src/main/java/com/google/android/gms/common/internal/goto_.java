/*
 * Binder interface for fetching an Account. do_.asInterface turns a binder into an implementation,
 * and Proxy sends transaction code 2 through its BinderProxy base and reads the reply.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import core.support.BinderProxy;

/**
 * Account accessor handed over a binder by the sign-in service: it answers with the account that
 * the sign-in chose. zav and GetServiceRequest name it const_; one type under both names.
 */
public interface goto_ extends IInterface {

    String DESCRIPTOR = "com.google.android.gms.common.internal.IAccountAccessor";

    Account getAccount() throws RemoteException;

    /** Binds an accessor to a binder: the local one when it lives in this process, else a proxy. */
    final class do_ {
        private do_() {
        }

        public static goto_ asInterface(IBinder binder) {
            // A null binder gives null, so callers must check the result before calling
            // getAccount.
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            // A binder in this process returns its own implementation, so calls skip parcelling.
            if (local instanceof goto_) {
                return (goto_) local;
            }
            return new Proxy(binder);
        }
    }

    /** Client side: one request parcel, one reply holding the account or nothing. */
    final class Proxy extends BinderProxy implements goto_ {
        Proxy(IBinder remote) {
            super(remote, DESCRIPTOR);
        }

        @Override
        public Account getAccount() throws RemoteException {
            Parcel reply = transactForReply(2, obtainRequestParcel());
            try {
                // A leading int of 0 marks no account and gives null; any other value means an
                // Account follows in the reply.
                return reply.readInt() != 0 ? Account.CREATOR.createFromParcel(reply) : null;
            } finally {
                // The reply is recycled even when reading it throws.
                reply.recycle();
            }
        }
    }
}
