/*
 * Keeps a lazily created queue of synchronized_ listeners and drains it on demand. OooO00o
 * enqueues a listener, and OooO0O0 hands the given task to each queued listener once, removing
 * each one as it goes.
 */
package com.google.android.gms.tasks;

import java.util.ArrayDeque;
import java.util.Queue;

import javax.annotation.concurrent.GuardedBy;

import annotation.NonNull;

final class a {
    @GuardedBy("mLock")
    private boolean OooO00o_2;
    private final Object OooO00o_3 = new Object();
    @GuardedBy("mLock")
    private Queue OooO00o;

    a() {
    }

    public final void OooO00o(@NonNull synchronized_ listener) {
        synchronized (this.OooO00o_3) {
            if (this.OooO00o == null) {
                this.OooO00o = new ArrayDeque();
            }
            this.OooO00o.add(listener);
        }
    }

    public final void OooO0O0(@NonNull const_ task) {
        synchronized (this.OooO00o_3) {
            // Returns at once when nothing was ever queued or when a drain is already running, and
            // listeners queued meanwhile are picked up by the running loop.
            if (this.OooO00o == null || this.OooO00o_2) {
                return;
            }
            this.OooO00o_2 = true;
        }
        // Hands the task to each queued listener, outside the lock, until the queue is empty.
        while (true) {
            synchronized_ listener;
            synchronized (this.OooO00o_3) {
                listener = (synchronized_) this.OooO00o.poll();
                if (listener == null) {
                    this.OooO00o_2 = false;
                    return;
                }
            }
            listener.OooO0O0(task);
        }
    }
}
