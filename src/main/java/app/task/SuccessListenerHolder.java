/*
 * Relay that forwards a successful outcome to an OnSuccessListener on its executor and drops the
 * listener when onCancel is called. The lock is shared with SuccessNotifier, which re-checks the
 * listener before calling it, so a cancel that lands after scheduling still suppresses the call.
 */
package app.task;

import app.annotation.NonNull;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

final class SuccessListenerHolder implements CompletionListener {

	private final Object lock = new Object();

	private final Executor executor;

	@Nullable
	private OnSuccessListener listener;

	public SuccessListenerHolder(@NonNull Executor executor, @NonNull OnSuccessListener listener) {
		this.executor = executor;
		this.listener = listener;
	}

	static OnSuccessListener getListener(SuccessListenerHolder holder) {
		return holder.listener;
	}

	static Object getLock(SuccessListenerHolder holder) {
		return holder.lock;
	}

	@Override
	public final void onComplete(@NonNull Task task) {
		if (task.isSuccessful()) {
			synchronized (lock) {
				if (listener == null) return;
			}

			executor.execute(new SuccessNotifier(this, task));
		}
	}

	@Override
	public final void onCancel() {
		synchronized (lock) {
			listener = null;
		}
	}
}
