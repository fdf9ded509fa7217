/*
 * Wraps a possibly null Activity so callers can check what kind it is before they take it out with
 * the matching accessor.
 */
package com.google.android.gms.common.api.internal;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

/**
 * The activity that LifecycleCallback.getFragment finds the lifecycle fragment of: a
 * FragmentActivity takes the support fragment, any other activity the platform one.
 */
public final class LifecycleActivity {
    private final Activity activity;

    public LifecycleActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Whether the activity is a FragmentActivity.
     */
    public boolean isSupport() {
        return activity instanceof FragmentActivity;
    }

    /**
     * Whether there is an activity at all.
     */
    public boolean isAndroid() {
        // The constructor does not check its argument, so an instance may hold null.
        return activity != null;
    }

    public Activity asActivity() {
        return activity;
    }

    public FragmentActivity asFragmentActivity() {
        // The cast throws ClassCastException unless isSupport is true, so callers should check
        // that first.
        return (FragmentActivity) activity;
    }
}
