/*
 * Queues Runnables against an Activity and runs them when its lifecycle fragment delivers onStop.
 * getOrCreate finds or registers the one callback stored under the "LifecycleObserverOnStop" tag,
 * addTask appends to its pending list, and onStop drains that list under the instance lock.
 */
package apiinternal;

import android.app.Activity;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.meta.CalledByNative;
import app.meta.KeepOtherwise;

/**
 * Lifecycle callback, registered as "LifecycleObserverOnStop", which collects Runnables
 * and runs all pending ones when the callback fires.
 */
@KeepOtherwise(otherwise = 2)
final class OnStopCallback extends LifecycleCallback {
    private List pendingTasks = new ArrayList();

    private OnStopCallback(LifecycleFragment lifecycleFragment) {
	    super(lifecycleFragment);
        lifecycleFragment.addCallback("LifecycleObserverOnStop", this);
    }

    static OnStopCallback getOrCreate(Activity activity) {
        // Locking on the activity keeps two threads from both missing the lookup and registering
        // two callbacks for it.
        synchronized(activity) {
            LifecycleFragment fragment = LifecycleCallback.getFragment(activity);
            OnStopCallback callback = fragment.getCallbackOrNull("LifecycleObserverOnStop", OnStopCallback.class);
            if (callback == null) {
                callback = new OnStopCallback(fragment);
            }

            return callback;
        }
    }

	static void addTask(OnStopCallback callback, Runnable runnable) {
        callback.enqueue(runnable);
	}

	private synchronized void enqueue(Runnable runnable) {
		this.pendingTasks.add(runnable);
	}

	@Override
	@CalledByNative
	public final void onStop() {
        List pendingTasks;
        Iterator iterator;
        // Swapping in a fresh list lets the tasks run without holding the lock, and tasks enqueued
        // meanwhile wait for the next onStop. If a task throws, the rest of this batch neither
        // runs nor stays queued.
        synchronized(this) {
            pendingTasks = this.pendingTasks;
            this.pendingTasks = new ArrayList();
        }

        iterator = pendingTasks.iterator();

        while(iterator.hasNext()) {
            Runnable task = (Runnable)iterator.next();
            task.run();
        }

    }
}
