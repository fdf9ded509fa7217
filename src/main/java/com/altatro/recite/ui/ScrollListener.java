/*
 * RecyclerView scroll listener bound to one SharedBookDetailActivity; both scroll events are
 * handled by native methods, and the activity offers package-level accessors for its loading flags
 * and a loadNextPage trigger.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

class ScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Holding this reference keeps the activity reachable for as long as the listener itself is.
     */
    final SharedBookDetailActivity activity;

    // Registers the native implementations of this class's methods
    static {
        NativeUtil.classes3Ini0(603);
    }

    ScrollListener(final SharedBookDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onScrollStateChanged(RecyclerView recyclerView, int newState);

    @Override
    public native void onScrolled(RecyclerView recyclerView, int dx, int dy);

}
