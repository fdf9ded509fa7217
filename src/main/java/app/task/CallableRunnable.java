/*
 * Runs a Callable and records its outcome on a PendingTask: a returned value becomes the result,
 * an Exception is stored as is, and any other Throwable is wrapped in a RuntimeException.
 */
package app.task;

import java.util.concurrent.Callable;

final class CallableRunnable implements Runnable {

	final PendingTask task;

	final Callable callable;

	CallableRunnable(PendingTask task, Callable callable) {
		this.task = task;
		this.callable = callable;
	}

	@Override
	public final void run() {
		try {
			Object result = callable.call();
			task.setResult(result);
		}
		catch (Exception e) {
			task.setException(e);
		}
		catch (Throwable e) {
			task.setException(new RuntimeException(e));
		}
	}
}
