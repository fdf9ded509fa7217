package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView scroll listener holding its WordCardPlayActivity; only the scroll-state callback is
 * overridden, and it has a native body.
 */
class WordCardScrollListener extends RecyclerView.OnScrollListener {

    final WordCardPlayActivity activity;

    static {
        NativeUtil.classes2Ini0(53);
    }

    WordCardScrollListener(WordCardPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    native public void onScrollStateChanged(RecyclerView recyclerView, final int newState);

}
