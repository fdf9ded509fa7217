/*
 * Holds completion listeners until a task finishes, then delivers them in FIFO order. enqueue adds
 * a listener under the lock, and flush drains the queue one listener at a time, passing each the
 * given task.
 */
package app.task;

import app.meta.NonNull;

import java.util.ArrayDeque;
import java.util.Queue;

final class CallbackQueue {
    private final Object lock = new Object();
    private Queue pending;
    private boolean flushing;

    public final void enqueue(@NonNull CompletionListener listener) {
        synchronized (lock) {
            if (pending == null) {
                pending = new ArrayDeque();
            }
            pending.add(listener);
        }
    }

    public final void flush(@NonNull Task task) {
        CompletionListener listener;
        synchronized (lock) {
            // A null queue means nothing was ever enqueued, and a flush already in progress drains
            // any new entries, so a nested or concurrent flush returns at once.
            if (pending == null || flushing) {
                return;
            }
            flushing = true;
        }
        // Listeners are invoked outside the lock so they may enqueue further listeners.
        while (true) {
            synchronized (lock) {
                listener = (CompletionListener) pending.poll();
                if (listener == null) {
                    flushing = false;
                    return;
                }
            }
            listener.onComplete(task);
        }
    }
}
