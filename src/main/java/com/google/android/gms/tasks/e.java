/*
 * Keeps weak references to synchronized_ listeners tied to an Activity. When that Activity stops,
 * it calls OooO00o on each listener still reachable and then forgets them all. OooOOO0 reuses the
 * callback found on the Activity's LifecycleFragment under TaskOnStopCallback, and the constructor
 * performs that registration, so later lookups can find it.
 */
package com.google.android.gms.tasks;

import android.app.Activity;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import apiinternal.LifecycleFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import annotation.MainThread;

final class e extends LifecycleCallback {
    /**
     * Weak references let listeners be collected, and onStop skips any entry that has already been
     * cleared.
     */
    private final List OooO00o = new ArrayList();

    private e(LifecycleFragment fragment) {
        super(fragment);
        super.mLifecycleFragment.addCallback("TaskOnStopCallback", this);
    }

    public static e OooOOO0(Activity activity) {
        LifecycleFragment fragment = LifecycleCallback.getFragment(activity);
        e callback = (e) fragment.getCallbackOrNull("TaskOnStopCallback", e.class);
        if (callback == null) {
            callback = new e(fragment);
        }
        return callback;
    }

    @Override
    @MainThread
    public final void onStop() {
        synchronized (this.OooO00o) {
            Iterator it = this.OooO00o.iterator();
            while (it.hasNext()) {
                synchronized_ listener = (synchronized_) ((WeakReference) it.next()).get();
                if (listener != null) {
                    // For abstract_ this call drops its listener, so that listener does not fire
                    // after the stop.
                    listener.OooO00o();
                }
            }
            this.OooO00o.clear();
        }
    }

    public final void OooOOO(synchronized_ listener) {
        synchronized (this.OooO00o) {
            this.OooO00o.add(new WeakReference(listener));
        }
    }
}
