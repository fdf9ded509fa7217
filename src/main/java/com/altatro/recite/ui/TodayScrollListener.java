/*
 * RecyclerView scroll listener bound to the recite home fragment, whose native
 * onScrollStateChanged is called by RecyclerView each time the list's scroll state changes.
 */
package com.altatro.recite.ui;

import androidx.annotation.NonNull;
import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

class TodayScrollListener extends RecyclerView.OnScrollListener {

    final ReciteHomeFragment fragment;

    static {
        // native class initialization
        NativeUtil.classes3Ini0(44);
    }

    TodayScrollListener(@NonNull ReciteHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState);
}
