/*
 * Posts tasks to an OnStopCallback through a weak reference, so they run on its next onStop
 * without this executor keeping the callback alive.
 */
package apiinternal;

import java.lang.ref.WeakReference;

import app.meta.KeepOtherwise;
import app.returns.ReturnsRetained;

public final class WeakActivityExecutor extends ActivityHelper {
	private final WeakReference reference;

	@KeepOtherwise(otherwise = 2)
	WeakActivityExecutor(OnStopCallback callback) {
		this.reference = new WeakReference(callback);
	}

	@Override
	@ReturnsRetained
    public final ActivityHelper post(Runnable task) {
        OnStopCallback callback = (OnStopCallback)this.reference.get();
		// Once the callback has been collected, posting throws IllegalStateException instead of
		// silently dropping the task.
		if (callback == null) {
		    throw new IllegalStateException("The target activity has already been GC'd");
		} else {
            OnStopCallback.addTask(callback, task);
            return this;
        }
    }
}
