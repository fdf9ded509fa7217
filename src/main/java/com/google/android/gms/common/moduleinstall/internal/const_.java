/*
 * A continuation that finally_.OooO0oo chains onto the listener registration task to turn its Void
 * result into the install response. It shares the AtomicReference given to catch_, so it can only
 * see a response that was stored before it runs.
 */
package com.google.android.gms.common.moduleinstall.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import java.util.concurrent.atomic.AtomicReference;

public final class const_ implements com.google.android.gms.tasks.class_ {
    public final AtomicReference OooO00o;

    public const_(AtomicReference responseRef) {
        this.OooO00o = responseRef;
    }

    // Completes with the response stored by the callbacks, or fails when none was stored.
    @Override
    public final com.google.android.gms.tasks.const_ OooO00o(Object obj) {
        AtomicReference responseRef = this.OooO00o;
        Void ignored = (Void) obj;
        int unused = finally_.OooO0O0;
        // A null reference fails the task with Status.RESULT_INTERNAL_ERROR, wrapped in api.if_,
        // rather than completing it with null.
        return responseRef.get() != null ? com.google.android.gms.tasks.throw_.OooO0oO((ModuleInstallResponse) responseRef.get()) : com.google.android.gms.tasks.throw_.OooO0o(new com.google.android.gms.common.api.if_(Status.RESULT_INTERNAL_ERROR));
    }
}
