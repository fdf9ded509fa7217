/*
 * Relays a task's completion to an OnCompleteListener on a chosen executor, and lets that listener
 * be detached. The lock guards the listener: onCancel clears it under the lock, and the posted
 * CompleteNotifier checks it again under the same lock, which it reaches through the static
 * accessors.
 */
package app.task;

import app.annotation.NonNull;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

final class CompleteListenerRelay implements CompletionListener {

    private final Object lock = new Object();

    private final Executor executor;

    @Nullable
    private OnCompleteListener listener;

    public CompleteListenerRelay(@NonNull Executor executor, @NonNull OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    static OnCompleteListener getListener(CompleteListenerRelay successListener) {
        return successListener.listener;
    }

    static Object getLock(CompleteListenerRelay successListener) {
        return successListener.lock;
    }

    @Override
    public final void onComplete(@NonNull Task task) {
        // A detached listener is skipped; any outcome, including failure or cancellation, reaches
        // it otherwise.
        synchronized (lock) {
            // This early check only saves a post. A detach that happens after it is still caught
            // by the notifier's own check.
            if (listener == null) return;
        }

        // The listener runs on the given executor, not on the thread that completed the task.
        executor.execute(new CompleteNotifier(this, task));
    }

    @Override
    public final void onCancel() {
        synchronized (lock) {
            listener = null;
        }
    }
}
