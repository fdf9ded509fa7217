/*
 * Adapts an Android Looper to the Executor interface, so executor-based code can queue work on
 * that Looper's thread.
 */
package app.threading;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import app.handler.LooperHandler;

import app.meta.NonNull;

import app.annotation.InternalApi;

@InternalApi
public class HandlerExecutor implements Executor {
    private final Handler handler;

    @InternalApi
    public HandlerExecutor(@NonNull final Looper looper) {
        this.handler = new LooperHandler(looper);
    }

    @Override
    public final void execute(@NonNull final Runnable runnable) {
        // Queues the task and returns at once; the task runs later, not inline.
        handler.post(runnable);
    }
}
