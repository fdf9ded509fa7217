/*
 * Per-activity lifecycle hook that cancels pending completion listeners when the activity stops.
 * getOrCreate fetches the instance registered on the activity's LifecycleFragment under the key
 * "TaskOnStopCallback", or builds one that registers itself under that key. addListener records
 * listeners as weak references, and onStop walks them under the list's lock.
 */
package app.task;

import android.app.Activity;

import app.meta.CalledByNative;

import apiinternal.LifecycleFragment;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

final class ActivityStopCallback extends LifecycleCallback {
    /**
     * Holds WeakReference wrappers, so this list does not keep listeners alive; collected ones are
     * skipped in onStop.
     */
    private final List listeners = new ArrayList();

    private ActivityStopCallback(LifecycleFragment fragment) {
        super(fragment);
        fragment.addCallback("TaskOnStopCallback", this);
    }

    public static ActivityStopCallback getOrCreate(Activity activity) {
        LifecycleFragment fragment = LifecycleCallback.getFragment(activity);
        // Lookup and creation happen under the fragment's monitor, so concurrent callers on the
        // same fragment run them one at a time.
        synchronized (fragment) {
            ActivityStopCallback callback = fragment
                .getCallbackOrNull("TaskOnStopCallback", ActivityStopCallback.class);
            if (callback == null) {
                callback = new ActivityStopCallback(fragment);
            }
            return callback;
        }
    }

    // Cancels every registered listener that is still reachable, then forgets them all.
    @CalledByNative
    @Override
    public final void onStop() {
        synchronized (this.listeners) {
            for (Object listener : this.listeners) {
                WeakReference reference = (WeakReference) listener;
                CompletionListener completionListener = (CompletionListener) reference.get();
                if (completionListener != null) {
                    completionListener.onCancel();
                }
            }

            this.listeners.clear();
        }
    }

    public final void addListener(CompletionListener listener) {
        synchronized (this.listeners) {
            this.listeners.add(new WeakReference(listener));
        }
    }
}
