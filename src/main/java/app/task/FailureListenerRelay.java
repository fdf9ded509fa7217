/*
 * Forwards a task's failure to an OnFailureListener on a chosen executor, and lets that listener
 * be dropped first. onComplete schedules a FailureNotifier, which reads the listener under the
 * same lock through the static accessors. Clearing the listener in onCancel therefore stops
 * deliveries that have been scheduled but have not yet run.
 */
package app.task;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

import annotation.NonNull;

final class FailureListenerRelay implements CompletionListener {
    private final Object lock = new Object();
    private final Executor executor;
    @Nullable
    private OnFailureListener listener;

    public FailureListenerRelay(@NonNull Executor executor, @NonNull OnFailureListener onFailureListener) {
        this.executor = executor;
        this.listener = onFailureListener;
    }

    static OnFailureListener getListener(FailureListenerRelay relay) {
        return relay.listener;
    }

    static Object getLock(FailureListenerRelay relay) {
        return relay.lock;
    }

    @Override
    public final void onComplete(@NonNull Task task) {
        // A canceled task is also unsuccessful, so the second test keeps cancellations out of the
        // failure path.
        if (!task.isSuccessful() && !task.isCanceled()) {
            synchronized (this.lock) {
                // If the listener was already cleared, no notifier is scheduled at all.
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new FailureNotifier(this, task));
        }
    }

    @Override
    public final void onCancel() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }
}
