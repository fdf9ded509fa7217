/*
 * Runnable scheduled by SuccessListenerHolder that calls the listener with the task's result while
 * holding the holder's lock, so onCancel cannot clear the listener mid-call.
 */
package app.task;

final class SuccessNotifier implements Runnable {

    final SuccessListenerHolder holder;

    final Task                task;

    SuccessNotifier(SuccessListenerHolder holder, Task task) {
        this.holder = holder;
        this.task = task;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void run() {
        synchronized (SuccessListenerHolder.getLock(holder)) {
            if (SuccessListenerHolder.getListener(holder) != null) {
                SuccessListenerHolder.getListener(holder).onSuccess(task.getResult());
            }
        }
    }

}
