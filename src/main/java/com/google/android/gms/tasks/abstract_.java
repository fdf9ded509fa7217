/*
 * Wraps a try_ listener together with the Executor it must run on. OooO0O0 posts private_ with
 * this wrapper to the executor once the task's OooOo00 check is true, and OooO00o drops the
 * listener under the shared lock.
 */
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

import annotation.NonNull;

final class abstract_ implements synchronized_ {
    private final Executor OooO00o_2;
    @GuardedBy("mLock")
    @Nullable
    private try_ OooO00o_3;
    private final Object OooO00o = new Object();

    public abstract_(@NonNull Executor executor, @NonNull try_ listener) {
        this.OooO00o_2 = executor;
        this.OooO00o_3 = listener;
    }

    /**
     * These package-level accessors give other classes the listener and the lock object itself, so
     * they can check and use the listener under that same lock.
     */
    static try_ OooO0OO(abstract_ wrapper) {
        return wrapper.OooO00o_3;
    }

    static Object OooO0Oo(abstract_ wrapper) {
        return wrapper.OooO00o;
    }

    @Override
    public final void OooO00o() {
        synchronized (this.OooO00o) {
            this.OooO00o_3 = null;
        }
    }

    @Override
    public final void OooO0O0(@NonNull const_ task) {
        if (task.OooOo00()) {
            synchronized (this.OooO00o) {
                if (this.OooO00o_3 == null) {
                    return;
                }
            }
            this.OooO00o_2.execute(new private_(this));
        }
    }
}
