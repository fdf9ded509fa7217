/*
 * Supplies a horizontal, non-reversed LinearLayoutManager for the question list, where orientation
 * 0 is LinearLayoutManager.HORIZONTAL. Its canScrollHorizontally is native, so whether the user
 * can scroll sideways is decided there, with the activity reference at hand.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

public final class CommonSpeakingQuestionListActivityInitAdapterClosure1x1 extends LinearLayoutManager {

    final CommonSpeakingQuestionListActivity activity;

    static {
        NativeUtil.classes2Ini0(483);
    }

    CommonSpeakingQuestionListActivityInitAdapterClosure1x1(CommonSpeakingQuestionListActivity activity) {
        super(activity, 0, false);
        this.activity = activity;
    }

    @Override
    public native boolean canScrollHorizontally();
}
