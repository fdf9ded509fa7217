/*
 * Executor that posts each runnable to a Handler on the main looper, so the runnable runs later on
 * the main thread, even when execute is called from that thread.
 */
package app.task;

import android.os.Handler;
import android.os.Looper;

import app.meta.NonNull;


import java.util.concurrent.Executor;

final class MainThreadExecutor implements Executor {
    private final Handler handler;

    public MainThreadExecutor() {
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void execute(@NonNull Runnable runnable) {
        this.handler.post(runnable);
    }
}
