/*
 * Runs a continuation against a finished task and settles the source's continuation task with the
 * outcome. A canceled input cancels that task without calling then; otherwise the returned value
 * becomes its result, and a thrown exception becomes its failure.
 */
package app.task;

final class ContinuationRunnable implements Runnable {
    final Task task;
    final ContinuationListener source;

    ContinuationRunnable(ContinuationListener source, Task task) {
        this.source = source;
        this.task = task;
    }

    @Override
    public final void run() {
        if (this.task.isCanceled()) {
            ContinuationListener.getTask(this.source).cancel();
            return;
        }

        Object result;
        try {
            result = ContinuationListener.getContinuation(this.source).then(this.task);
        } catch (WrappedExecutionException wrapped) {
            // An Exception cause is unwrapped so the original is recorded, while a non-Exception
            // cause, such as an Error, leaves the wrapper itself as the failure.
            if (wrapped.getCause() instanceof Exception) {
                ContinuationListener.getTask(this.source).setException((Exception) wrapped.getCause());
            } else {
                ContinuationListener.getTask(this.source).setException(wrapped);
            }
            return;
        } catch (Exception e) {
            ContinuationListener.getTask(this.source).setException(e);
            return;
        }

        ContinuationListener.getTask(this.source).setResult(result);
    }
}
