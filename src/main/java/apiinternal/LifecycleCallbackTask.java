/*
 * Runnable that catches one LifecycleCallback up to the stage its LegacyLifecycleFragment has
 * reached, by calling the callback's lifecycle methods in order. Each check rereads the fragment's
 * state at run time, not when the task was built.
 */
package apiinternal;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

final
class LifecycleCallbackTask implements Runnable {

    final          LegacyLifecycleFragment fragment;
    final          LifecycleCallback callback;
    final          String             tag;

    LifecycleCallbackTask(final LegacyLifecycleFragment fragment,
                          final LifecycleCallback callback,
                          final String tag)
    {
        this.fragment = fragment;
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public final
    void run() {
        final LegacyLifecycleFragment fragment = this.fragment;
        // Any state above 0 triggers onCreate with the callback's own sub-bundle, looked up under
        // its tag, or null when the fragment kept no saved bundle.
        if(LegacyLifecycleFragment.getState(fragment) > 0) {
            final LifecycleCallback      fromNullable = this.callback;
            final Bundle savedInstanceState = (LegacyLifecycleFragment.getSavedBundle(fragment)
                                          != null ? LegacyLifecycleFragment.getSavedBundle(
                fragment).getBundle(tag)
                                                  : ((Bundle)null));
            fromNullable.onCreate(savedInstanceState);
        }
        if(LegacyLifecycleFragment.getState(fragment) >= 2) {
            callback.onStart();
        }
        if(LegacyLifecycleFragment.getState(fragment) >= 3) {
            callback.onResume();
        }
        // For example, a state of 4 replays onCreate, onStart, onResume and then onStop, and a
        // state of 5 adds onDestroy after them.
        if(LegacyLifecycleFragment.getState(fragment) >= 4) {
            callback.onStop();
        }
        if(LegacyLifecycleFragment.getState(fragment) >= 5) {
            callback.onDestroy();
        }
    }
}
