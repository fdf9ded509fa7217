/*
 * Passes the pull-to-refresh gesture of a SwipeRefreshLayout to the native onRefresh, and keeps
 * the owning CustomizedListFragment as its only state.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final CustomizedListFragment fragment;

    static {
        NativeUtil.classes2Ini0(1157);
    }

    RefreshListener(CustomizedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onRefresh();
}
