/*
 * Watches a RecyclerView's scroll state for the question list activity. The constructor stores a
 * shared Kotlin FloatRef, the watched RecyclerView and the activity. FloatRef is a mutable float
 * box, so a value written through it is seen by every holder of the same reference.
 * onScrollStateChanged is native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Ref;

public final class CommonSpeakingQuestionListActivity$ScrollListener extends RecyclerView.OnScrollListener {

    final CommonSpeakingQuestionListActivity activity;
    final RecyclerView recyclerView;
    final Ref.FloatRef callback;

    static {
        NativeUtil.classes2Ini0(1354);
    }

    CommonSpeakingQuestionListActivity$ScrollListener(Ref.FloatRef callback, RecyclerView recyclerView,
            CommonSpeakingQuestionListActivity activity) {
        super();
        this.callback = callback;
        this.recyclerView = recyclerView;
        this.activity = activity;
    }

    @Override
    public native void onScrollStateChanged(RecyclerView recyclerView, int newState);
}
