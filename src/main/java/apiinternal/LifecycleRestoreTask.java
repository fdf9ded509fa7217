/*
 * Runnable posted by LifecycleFragmentImpl.addCallback to bring a newly added LifecycleCallback
 * level with the fragment. It reads the fragment's state at run time and calls onCreate, onStart,
 * onResume, onStop and onDestroy in that order, each only once the state has reached the matching
 * value.
 */
package apiinternal;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

final
class LifecycleRestoreTask implements Runnable{

    final          LifecycleFragmentImpl fragment;
    final          LifecycleCallback callback;
    final          String             tag;

    LifecycleRestoreTask(final LifecycleFragmentImpl fragment,
                         final LifecycleCallback callback,
                         final String tag)
    {
        this.fragment = fragment;
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public final
    void run()
    {
        final LifecycleFragmentImpl fragment = this.fragment;
        if(LifecycleFragmentImpl.getState(fragment) > 0) {
            final LifecycleCallback      fromNullable = this.callback;
            // The late callback still receives its own saved state, looked up by its tag in the
            // bundle the fragment kept from onCreate.
            final Bundle savedInstanceState = (LifecycleFragmentImpl.getSavedBundle(
                fragment)
                                                  != null
                                                  ? LifecycleFragmentImpl.getSavedBundle(
                fragment).getBundle(tag)
                                                  : ((Bundle)null));
            fromNullable.onCreate(savedInstanceState);
        }

        // For example, a fragment in state 3 replays only onCreate, onStart and onResume, and the
        // later checks are skipped.
        if(LifecycleFragmentImpl.getState(fragment) >= 2) {
            callback.onStart();
        }
        if(LifecycleFragmentImpl.getState(fragment) >= 3) {
            callback.onResume();
        }
        if(LifecycleFragmentImpl.getState(fragment) >= 4) {
            callback.onStop();
        }
        if(LifecycleFragmentImpl.getState(fragment) >= 5) {
            callback.onDestroy();
        }
    }
}
