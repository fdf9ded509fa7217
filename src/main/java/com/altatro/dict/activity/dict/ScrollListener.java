/*
 * Reacts to RecyclerView scroll events for one SingleDictionarySearchActivity, fixed at
 * construction. The native handler receives the horizontal and vertical scroll deltas.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

class ScrollListener extends RecyclerView.OnScrollListener {
    final SingleDictionarySearchActivity activity;

    static {
        NativeUtil.classes2Ini0(633);
    }

    ScrollListener(SingleDictionarySearchActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public native void onScrolled(RecyclerView recyclerView, int dx, int dy);
}
