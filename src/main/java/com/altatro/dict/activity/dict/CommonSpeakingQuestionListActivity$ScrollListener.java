package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import o8.a0_2;

public final class CommonSpeakingQuestionListActivity$ScrollListener extends RecyclerView.OnScrollListener {

    final CommonSpeakingQuestionListActivity activity;
    final RecyclerView recyclerView;
    final a0_2.for_ callback;

    static {
        NativeUtil.classes2Ini0(1354);
    }

    CommonSpeakingQuestionListActivity$ScrollListener(a0_2.for_ callback, RecyclerView recyclerView,
            CommonSpeakingQuestionListActivity activity) {
        super();
        this.callback = callback;
        this.recyclerView = recyclerView;
        this.activity = activity;
    }

    @Override
    public native void onScrollStateChanged(RecyclerView recyclerView, int newState);
}
