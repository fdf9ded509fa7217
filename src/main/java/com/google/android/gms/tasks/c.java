/*
 * Executor that runs each runnable at once on the calling thread, before execute returns.
 */
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

import annotation.NonNull;

final class c implements Executor {
    c() {
    }

    @Override
    public final void execute(@NonNull Runnable runnable) {
        runnable.run();
    }
}
