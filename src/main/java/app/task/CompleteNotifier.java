/*
 * Posted by CompleteListenerRelay.onComplete on the relay's executor. It calls the relay's
 * listener with the completed task, unless onCancel cleared the listener before the run.
 */
package app.task;

final class CompleteNotifier implements Runnable {
    final Task task;
    final CompleteListenerRelay relay;

    CompleteNotifier(CompleteListenerRelay relay, Task task) {
        this.relay = relay;
        this.task = task;
    }

    @Override
    public final void run() {
        // Holding the lock while calling means clear() waits for an in-progress callback.
        synchronized (CompleteListenerRelay.getLock(this.relay)) {
            if (CompleteListenerRelay.getListener(this.relay) != null) {
                // The task itself is passed as the success value.
                CompleteListenerRelay.getListener(this.relay).onComplete(this.task);
            }
        }
    }
}
