/*
 * Posted with a delay by withTimeout; when run it tries to fail the completion source with a fresh
 * TimeoutException via trySetException.
 */
package app.task;

import java.util.concurrent.TimeoutException;

public final class TimeoutRunnable implements Runnable {

	@SuppressWarnings("rawtypes")
	public final TaskCompletionSource task;

	@SuppressWarnings("rawtypes")
	public TimeoutRunnable(TaskCompletionSource task) {
		this.task = task;
	}

	@Override
	@SuppressWarnings("unchecked")
	public final void run() {
		TimeoutException exception = new TimeoutException();
		task.trySetException(exception);
	}

}
