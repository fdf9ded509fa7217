/*
 * Class a implements x on top of an a0 owner and uses a boolean flag to record that pending
 * results are being released. OooO0O0 finishes through OooOOo(null) when the owner's set is null
 * or empty. Otherwise it sets the flag, calls OooOO0O on each t1 and returns false. OooOO0 clears
 * the flag, calls OooO0O0 on OooO00o_19 and tries OooO0O0 again. OooO0oO clears the flag and hands
 * a synchronized_ to the owner instead.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.internal.Preconditions;
import android.os.Bundle;
import android.os.DeadObjectException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import java.util.Set;

public final class a implements x {
    /**
     * This is the owner. Every forwarding call and every release path reads this field.
     */
    private final a0 OooO00o_2;
    /**
     * Set only by OooO0O0 while a release is in progress. Cleared by OooO0oO or OooOO0.
     */
    private boolean OooO00o;

    public a(a0 connectionManager) {
        this.OooO00o = false;
        this.OooO00o_2 = connectionManager;
    }

    /**
     * A static accessor that lets other classes in the package reach the owner of a given
     * instance.
     */
    static a0 OooO(a helper) {
        return helper.OooO00o_2;
    }

    @Override
    public final void OooO00o(ConnectionResult connectionResult, com.google.android.gms.common.api.do_ api, boolean z) {
    }

    @Override
    public final boolean OooO0O0() {
        // While a release is in progress, every call returns false without checking the set again.
        if (this.OooO00o) {
            return false;
        }
        Set set = this.OooO00o_2.OooO00o_8.OooO0OO;
        if (set == null || set.isEmpty()) {
            this.OooO00o_2.OooOOo(null);
            return true;
        }
        // Pending results are released first; completion happens on a later call.
        this.OooO00o = true;
        for (t1 pendingResult : (Set<t1>) set) {
            pendingResult.OooOO0O();
        }
        return false;
    }

    @Override
    public final try_.do_ OooO0OO(try_.do_ operation) {
        // Goes through the same route as OooO0o0 and returns the same operation object.
        OooO0o0(operation);
        return operation;
    }

    @Override
    public final void OooO0Oo(@annotations.Nullable2 Bundle bundle) {
    }

    @Override
    public final void OooO0o() {
    }

    @Override
    public final try_.do_ OooO0o0(try_.do_ operation) {
        try {
            // The operation is passed to OooO00o_19 before its client is looked up.
            this.OooO00o_2.OooO00o_8.OooO00o_19.OooO00o(operation);
            w clientRegistry = this.OooO00o_2.OooO00o_8;
            com.google.android.gms.common.api.do_.for_ clientKey = operation.OooOoO0();
            com.google.android.gms.common.api.do_.case_ client = (com.google.android.gms.common.api.do_.case_) clientRegistry.OooO00o_17.get(clientKey);
            // If no client is registered under the operation's key, this throws with the given
            // message.
            Preconditions.checkNotNull(client, "Appropriate Api was not requested.");
            // The operation runs on the client if the client is connected or its key is not in
            // OooO0O0. Example: a disconnected client whose key is in that map gets Status(17)
            // instead.
            if (client.isConnected() || !this.OooO00o_2.OooO0O0.containsKey(operation.OooOoO0())) {
                operation.OooOoOO(client);
            } else {
                operation.OooO00o(new Status(17));
            }
        } catch (DeadObjectException e) {
            // The remote side died; hand the follow-up to the owner.
            this.OooO00o_2.OooOOoo(new instanceof_(this, this));
        }
        // The same operation is returned on every path, including after a DeadObjectException.
        return operation;
    }

    @Override
    public final void OooO0oO() {
        if (this.OooO00o) {
            this.OooO00o = false;
            this.OooO00o_2.OooOOoo(new synchronized_(this, this));
        }
    }

    @Override
    public final void OooO0oo(int i) {
        this.OooO00o_2.OooOOo(null);
        // The current flag is passed along with i, so the receiver sees whether a release was in
        // progress.
        this.OooO00o_2.OooO00o_9.OooO00o(i, this.OooO00o);
    }

    final void OooOO0() {
        if (this.OooO00o) {
            this.OooO00o = false;
            this.OooO00o_2.OooO00o_8.OooO00o_19.OooO0O0();
            OooO0O0();
        }
    }
}
