package app.task;

final class SuccessNotifier2 implements Runnable {
    final Task task;
    final ContinuationSuccessListener relay;

    SuccessNotifier2(ContinuationSuccessListener relay, Task task) {
        this.relay = relay;
        this.task = task;
    }

    @Override
    public final void run() {
        // Holding the lock while calling means clear() waits for an in-progress callback.
        synchronized (ContinuationSuccessListener.getLock(this.relay)) {
            if (ContinuationSuccessListener.getListener(this.relay) != null) {
                // The task itself is passed as the success value.
                ContinuationSuccessListener.getListener(this.relay).onComplete(this.task);
            }
        }
    }
}
