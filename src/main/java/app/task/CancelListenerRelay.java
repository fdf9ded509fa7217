/*
 * Forwards a task's cancellation to an OnCanceledListener on a chosen executor, and lets that
 * listener be dropped first. The lock guards the listener field, and the static accessors expose
 * the field and the lock to the notifier that the executor runs.
 */
package app.task;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

import annotation.NonNull;

final class CancelListenerRelay implements CompletionListener {
    private final Object lock = new Object();
    private final Executor executor;
    @Nullable
    private OnCanceledListener listener;

    public CancelListenerRelay(@NonNull Executor executor, @NonNull OnCanceledListener onCanceledListener) {
        this.executor = executor;
        this.listener = onCanceledListener;
    }

    static OnCanceledListener getListener(CancelListenerRelay relay) {
        return relay.listener;
    }

    static Object getLock(CancelListenerRelay relay) {
        return relay.lock;
    }

    @Override
    public final void onComplete(@NonNull Task task) {
        // Only canceled tasks lead to a delivery; success and failure are ignored here.
        if (task.isCanceled()) {
            synchronized (this.lock) {
                // A cleared listener means onCancel already ran, so nothing is scheduled. The lock
                // is released before execute, so the listener may still be cleared before the
                // scheduled work runs.
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new CancelNotifier(this));
        }
    }

    @Override
    public final void onCancel() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }
}
