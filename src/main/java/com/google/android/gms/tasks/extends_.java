/*
 * Listener that, when OooO0O0 receives a task, posts a default_ runnable to its executor. default_
 * reads the continuation and the f through the static accessors and settles the f. OooO00o throws
 * UnsupportedOperationException, so this listener cannot be cleared.
 */
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

import annotation.NonNull;

final class extends_ implements synchronized_ {
    private final for_ OooO00o_2;
    private final Executor OooO00o;
    private final f OooO00o_3;

    public extends_(@NonNull Executor executor, @NonNull for_ continuation, @NonNull f taskSource) {
        this.OooO00o = executor;
        this.OooO00o_2 = continuation;
        this.OooO00o_3 = taskSource;
    }

    static for_ OooO0OO(extends_ listener) {
        return listener.OooO00o_2;
    }

    static f OooO0Oo(extends_ listener) {
        return listener.OooO00o_3;
    }

    @Override
    public final void OooO00o() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void OooO0O0(@NonNull const_ task) {
        default_ runnable = new default_(this, task);
        this.OooO00o.execute(runnable);
    }
}
