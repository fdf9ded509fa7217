/*
 * Keeps one headless platform fragment per activity under the tag "LifecycleFragmentImpl" and
 * forwards its lifecycle events to callbacks registered by string tag. getOrCreate finds, reuses
 * or adds the fragment and caches it weakly per activity. addCallback registers a callback and,
 * once the fragment is created, posts a LifecycleCallbackTask for it to the main looper. Each
 * callback's saved state travels in its own sub-bundle, stored under its tag.
 */
package apiinternal;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.collection.ArrayMap;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import app.meta.NonNull;
import app.meta.Nullable2;

/**
 * LifecycleFragmentImpl's counterpart for an activity that is no FragmentActivity: a platform
 * fragment that hands its lifecycle on to the callbacks added under a tag.
 */
public final class LegacyLifecycleFragment extends Fragment implements LifecycleFragment {
    /**
     * Weak keys and weak values let a destroyed activity and its fragment be collected; a cleared
     * reference falls back to the fragment manager lookup.
     */
    private static final WeakHashMap<Activity, WeakReference<LegacyLifecycleFragment>> fragmentByHost = new WeakHashMap<>();

    private final Map<String, LifecycleCallback> callbacks = Collections.synchronizedMap(new ArrayMap<>());
    /**
     * Lifecycle stage: 0 before onCreate, then 1 created, 2 started, 3 resumed, 4 stopped, 5
     * destroyed. isStarted tests state >= 2, so a stopped (4) or destroyed (5) fragment still
     * reports started.
     */
    private int state = 0;
    @Nullable2
    private Bundle savedBundle;

    public static LegacyLifecycleFragment getOrCreate(Activity activity) {
        WeakReference<LegacyLifecycleFragment> cached = fragmentByHost.get(activity);
        if (cached != null && cached.get() != null) {
            return cached.get();
        }
        LegacyLifecycleFragment fragment;
        try {
            // A fragment of a different class under the same tag fails the cast, and that failure
            // is reported as an IllegalStateException.
            fragment = (LegacyLifecycleFragment) activity.getFragmentManager().findFragmentByTag("LifecycleFragmentImpl");
        } catch (ClassCastException e) {
            throw new IllegalStateException("Fragment with tag LifecycleFragmentImpl is not a LifecycleFragmentImpl", e);
        }
        if (fragment == null || fragment.isRemoving()) {
            fragment = new LegacyLifecycleFragment();
            // commitAllowingStateLoss lets this run even after the activity has saved its state.
            // The transaction is carried out later, so onCreate has not yet run when this method
            // returns.
            activity.getFragmentManager().beginTransaction().add(fragment, "LifecycleFragmentImpl").commitAllowingStateLoss();
        }
        // The new instance is cached at once, so a second call before the transaction runs returns
        // it instead of adding a second fragment.
        fragmentByHost.put(activity, new WeakReference<>(fragment));
        return fragment;
    }

    static int getState(LegacyLifecycleFragment fragment) {
        return fragment.state;
    }

    static Bundle getSavedBundle(LegacyLifecycleFragment fragment) {
        return fragment.savedBundle;
    }

    @Override
    public void addCallback(@NonNull String tag, @NonNull LifecycleCallback callback) {
        if (callbacks.containsKey(tag)) {
            throw new IllegalArgumentException("LifecycleCallback with tag " + tag + " already added to this fragment.");
        }
        callbacks.put(tag, callback);
        // A callback added after creation has missed onCreate. So a LifecycleCallbackTask carrying
        // this fragment, the callback and its tag is posted to the main looper instead of running
        // anything inline.
        if (state > 0) {
            new Handler(Looper.getMainLooper()).post(new LifecycleCallbackTask(this, callback, tag));
        }
    }

    @Override
    public <T extends LifecycleCallback> T getCallbackOrNull(@NonNull String tag, @NonNull Class<T> cls) {
        // Returns null for an unknown tag; a callback of another type under the tag makes cls.cast
        // throw ClassCastException.
        return cls.cast(callbacks.get(tag));
    }

    @Override
    public boolean isStarted() {
        return state >= 2;
    }

    @Override
    public boolean isCreated() {
        return state > 0;
    }

    @Override
    public Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        state = 1;
        // Kept for callbacks added later. Each current callback gets the sub-bundle saved under
        // its own tag, or null on a first creation.
        savedBundle = savedInstanceState;
        Map<String, LifecycleCallback> copy;
        // Iterating over a copy lets a callback add another one during dispatch without disturbing
        // the loop.
        synchronized (callbacks) { copy = new HashMap<>(callbacks); }
        for (Map.Entry<String, LifecycleCallback> entry : copy.entrySet()) {
            entry.getValue().onCreate(savedInstanceState != null ? savedInstanceState.getBundle(entry.getKey()) : null);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        state = 2;
        for (LifecycleCallback callback : new ArrayList<>(callbacks.values())) {
            callback.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        state = 3;
        for (LifecycleCallback callback : new ArrayList<>(callbacks.values())) {
            callback.onResume();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (LifecycleCallback callback : new ArrayList<>(callbacks.values())) {
            callback.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Map<String, LifecycleCallback> copy;
        synchronized (callbacks) { copy = new HashMap<>(callbacks); }
        for (Map.Entry<String, LifecycleCallback> entry : copy.entrySet()) {
            Bundle bundle = new Bundle();
            entry.getValue().onSaveInstanceState(bundle);
            // The sub-bundle is stored under the callback's tag, which is the key onCreate reads
            // back.
            outState.putBundle(entry.getKey(), bundle);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        state = 4;
        for (LifecycleCallback callback : new ArrayList<>(callbacks.values())) {
            callback.onStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        state = 5;
        for (LifecycleCallback callback : new ArrayList<>(callbacks.values())) {
            callback.onDestroy();
        }
    }
}
