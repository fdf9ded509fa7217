/*
 * Adapts a platform Fragment to the FragmentWrapper stub so it can be served over a binder, with
 * each interface method forwarding to the wrapped fragment. Primitive, string and bundle results
 * pass straight through. Activity, resources and view are wrapped through ObjectWrapperHelper, and
 * parent and target fragments become new adapters. The context-menu calls unwrap the incoming
 * wrapper back to a View and check it is non-null before forwarding.
 */
package app.fragment;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.annotation.InternalApi;
import com.google.android.gms.common.internal.Preconditions;
import app.nullness.NonNull;
import app.nullness.Nullable;

@InternalApi
@SuppressLint("NewApi")
public final class FragmentWrapperAdapter extends FragmentWrapper.FragmentWrapperStub {
    /**
     * The one fragment that all calls forward to; it is set once in the constructor and never
     * replaced.
     */
    private final Fragment fragment;

    /**
     * Private, so instances come only from wrap, which never passes null here.
     */
    private FragmentWrapperAdapter(Fragment fragment2) {
        this.fragment = fragment2;
    }

    @Nullable
    @InternalApi
    public static FragmentWrapperAdapter wrap(@Nullable Fragment fragment2) {
        if (fragment2 != null) {
            return new FragmentWrapperAdapter(fragment2);
        }
        return null;
    }

    @Override
    public final void setHasOptionsMenu(boolean z) {
        this.fragment.setHasOptionsMenu(z);
    }

    @Override
    public final void setMenuVisibility(boolean z) {
        this.fragment.setMenuVisibility(z);
    }

    @Override
    public final void setRetainInstance(boolean z) {
        this.fragment.setRetainInstance(z);
    }

    @Override
    @Nullable
    public final Bundle getArguments() {
        return this.fragment.getArguments();
    }

    @Override
    public final int getId() {
        return this.fragment.getId();
    }

    @Override
    public final int getTargetRequestCode() {
        return this.fragment.getTargetRequestCode();
    }

    @Override
    public final boolean getUserVisibleHint() {
        return this.fragment.getUserVisibleHint();
    }

    @Override
    @NonNull
    public final ObjectWrapper getActivity() {
        // The activity is wrapped by ObjectWrapperHelper so it can cross the binder as an
        // ObjectWrapper.
        return ObjectWrapperHelper.wrap(this.fragment.getActivity());
    }

    @Override
    @NonNull
    public final ObjectWrapper getResources() {
        return ObjectWrapperHelper.wrap(this.fragment.getResources());
    }

    @Override
    @NonNull
    public final ObjectWrapper getView() {
        return ObjectWrapperHelper.wrap(this.fragment.getView());
    }

    @Override
    public final boolean isAdded() {
        return this.fragment.isAdded();
    }

    @Override
    public final boolean isDetached() {
        return this.fragment.isDetached();
    }

    @Override
    public final boolean isHidden() {
        return this.fragment.isHidden();
    }

    @Override
    public final boolean isInLayout() {
        return this.fragment.isInLayout();
    }

    @Override
    public final boolean isRemoving() {
        return this.fragment.isRemoving();
    }

    @Override
    public final boolean isResumed() {
        return this.fragment.isResumed();
    }

    @Override
    public final boolean isVisible() {
        return this.fragment.isVisible();
    }

    @Override
    @Nullable
    public final String getTag() {
        return this.fragment.getTag();
    }

    @Override
    @Nullable
    public final FragmentWrapper getParentFragment() {
        // Going through wrap means a fragment without a parent produces null rather than an
        // adapter around null.
        return wrap(this.fragment.getParentFragment());
    }

    @Override
    public final boolean getRetainInstance() {
        return this.fragment.getRetainInstance();
    }

    @Override
    @Nullable
    public final FragmentWrapper getTargetFragment() {
        // Same as getParentFragment: a missing target fragment yields null.
        return wrap(this.fragment.getTargetFragment());
    }

    @Override
    public final void startActivity(@NonNull Intent intent) {
        this.fragment.startActivity(intent);
    }

    @Override
    public final void startActivityForResult(@NonNull Intent intent, int i) {
        this.fragment.startActivityForResult(intent, i);
    }

    @Override
    public final void registerForContextMenu(@NonNull ObjectWrapper objectWrapper) {
        // The cast assumes the wrapper holds a View; any other object type throws
        // ClassCastException here before the fragment is reached.
        View view = (View) ObjectWrapperHelper.unwrap(objectWrapper);
        // A null view is rejected by the precondition check, so the fragment is never asked to
        // register null.
        Preconditions.checkNotNull(view);
        this.fragment.registerForContextMenu(view);
    }

    @Override
    public final void setUserVisibleHint(boolean z) {
        this.fragment.setUserVisibleHint(z);
    }

    @Override
    public final void unregisterForContextMenu(@NonNull ObjectWrapper objectWrapper) {
        // Mirrors registerForContextMenu: same cast, same null check, then the fragment
        // unregisters the view.
        View view = (View) ObjectWrapperHelper.unwrap(objectWrapper);
        Preconditions.checkNotNull(view);
        this.fragment.unregisterForContextMenu(view);
    }
}
