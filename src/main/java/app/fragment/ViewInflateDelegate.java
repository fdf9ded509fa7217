/*
 * Lifecycle step that, when attached, replaces the container's children with the view created by
 * the FragmentHost's delegate. The delegate builds it from the inflater, parent and saved state
 * captured at construction. It reports 2 from getState.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

final class ViewInflateDelegate implements LifecycleCallback {
    final FragmentHost delegate;
    final FrameLayout container;
    final LayoutInflater inflater;
    final ViewGroup parent;
    final Bundle savedState;

    ViewInflateDelegate(FragmentHost fragmentHost, FrameLayout frameLayout, LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.delegate = fragmentHost;
        this.container = frameLayout;
        this.inflater = layoutInflater;
        this.parent = viewGroup;
        this.savedState = bundle;
    }

    @Override
    public final void attach(ViewHost viewHost) {
        // Clearing first leaves the new view as the container's only child; without it, repeated
        // attaches would stack views.
        this.container.removeAllViews();
        // The parent is only passed along to onCreateView, and the returned view is added to the
        // container, not to the parent.
        View view = FragmentHost.getDelegate(this.delegate).onCreateView(this.inflater, this.parent, this.savedState);
        this.container.addView(view);
    }

    @Override
    public final int getState() {
        return 2;
    }
}
