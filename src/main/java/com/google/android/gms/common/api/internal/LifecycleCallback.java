/*
 * LifecycleCallback is a base class whose lifecycle and dump hooks do nothing unless a subclass
 * overrides them, and it holds the LifecycleFragment it was built with. The static getFragment
 * overloads find or create that fragment for a host. The Activity overload wraps the activity in a
 * LifecycleActivity. The LifecycleActivity overload then picks the support or legacy
 * implementation. getActivity reads the host activity back through the stored fragment.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.internal.Preconditions;
import apiinternal.LegacyLifecycleFragment;
import apiinternal.LifecycleFragment;
import apiinternal.LifecycleFragmentImpl;
import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Keep;

import java.io.FileDescriptor;
import java.io.PrintWriter;

@sdkapi.KeepApi
public class LifecycleCallback {
    /**
     * Subclasses reach the host through this field, and getActivity depends on it.
     */
    @annotations.NonNull
    @sdkapi.KeepApi
    protected final LifecycleFragment mLifecycleFragment;

    /**
     * The fragment is stored exactly as given, with no null check at this point.
     */
    @sdkapi.KeepApi
    protected LifecycleCallback(@annotations.NonNull LifecycleFragment fragment) {
        this.mLifecycleFragment = fragment;
    }

    @annotations.NonNull
    @sdkapi.KeepApi
    public static LifecycleFragment getFragment(@annotations.NonNull Activity activity) {
        // Wraps the activity in a helper and lets getFragment(LifecycleActivity) choose the fragment type.
        return getFragment(new LifecycleActivity(activity));
    }

    @annotations.NonNull
    @sdkapi.KeepApi
    public static LifecycleFragment getFragment(@annotations.NonNull ContextWrapper contextWrapper) {
        // This overload always throws, so callers must pass an Activity or a LifecycleActivity
        // instead.
        throw new UnsupportedOperationException();
    }

    @annotations.NonNull
    @sdkapi.KeepApi
    protected static LifecycleFragment getFragment(@annotations.NonNull LifecycleActivity activityHelper) {
        // Pick the fragment implementation that matches the wrapped activity type.
        if (!activityHelper.isSupport()) {
            // The support check runs first, so a support activity never reaches the legacy branch.
            if (activityHelper.isAndroid()) {
                return LegacyLifecycleFragment.getOrCreate(activityHelper.asActivity());
            }
            // A host that is neither a support activity nor a plain Android activity is rejected
            // here.
            throw new IllegalArgumentException("Can't get fragment for unexpected activity.");
        }
        return LifecycleFragmentImpl.getOrCreate(activityHelper.asFragmentActivity());
    }

    /**
     * Always throws an IllegalStateException, whatever it is passed.
     */
    @Keep
    private static LifecycleFragment getChimeraLifecycleFragmentImpl(LifecycleActivity activityHelper) {
        throw new IllegalStateException("Method not available in SDK.");
    }

    /**
     * Empty by default, so a subclass only overrides the hooks it needs.
     */
    @annotations.CallbackHook
    @sdkapi.KeepApi
    public void onResume() {
    }

    @annotations.CallbackHook
    @sdkapi.KeepApi
    public void dump(@annotations.NonNull String prefix, @annotations.NonNull FileDescriptor fileDescriptor, @annotations.NonNull PrintWriter writer, @annotations.NonNull String[] args) {
    }

    @annotations.NonNull
    @sdkapi.KeepApi
    public Activity getActivity() {
        Activity lifecycleActivity = this.mLifecycleFragment.getHostActivity();
        // If the fragment has no host activity, this fails at once instead of returning null.
        Preconditions.checkNotNull(lifecycleActivity);
        return lifecycleActivity;
    }

    @annotations.CallbackHook
    @sdkapi.KeepApi
    public void onActivityResult(int requestCode, int resultCode, @annotations.NonNull Intent intent) {
    }

    @annotations.CallbackHook
    @sdkapi.KeepApi
    public void onCreate(@annotations.Nullable2 Bundle bundle) {
    }

    @annotations.CallbackHook
    @sdkapi.KeepApi
    public void onDestroy() {
    }

    @annotations.CallbackHook
    @sdkapi.KeepApi
    public void onSaveInstanceState(@annotations.NonNull Bundle bundle) {
    }

    @annotations.CallbackHook
    @sdkapi.KeepApi
    public void onStart() {
    }

    @annotations.CallbackHook
    @sdkapi.KeepApi
    public void onStop() {
    }
}
