/*
 * Runnable that passes a failed task's exception to the relay's listener while holding the relay's
 * lock, so onCancel cannot clear the listener during the call.
 */
package app.task;

final class FailureNotifier implements Runnable {
    final Task task;
    final FailureListenerRelay relay;

    FailureNotifier(FailureListenerRelay relay, Task task) {
        this.relay = relay;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (FailureListenerRelay.getLock(this.relay)) {
            // The listener is checked again because onCancel may have cleared it after scheduling.
            // checkNotNull throws if the task has no exception.
            if (FailureListenerRelay.getListener(this.relay) != null) {
                FailureListenerRelay.getListener(this.relay).onFailure(com.google.android.gms.common.internal.Preconditions.checkNotNull(this.task.getException()));
            }
        }
    }
}
