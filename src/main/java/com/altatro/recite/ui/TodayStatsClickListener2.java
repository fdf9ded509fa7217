/*
 * Click listener that keeps a StatsAdapter of ReciteTodayTeldaVoActivity in the field newHandler,
 * one TodayStudyCardStats, a StatsViewHolder in the field reviewHandler and the activity itself,
 * all for its native onClick, which receives the clicked view; the constructor only stores these
 * four references.
 */
package com.altatro.recite.ui;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.TodayStudyCardStats;

public final class TodayStatsClickListener2 implements View.OnClickListener {

    public final ReciteTodayTeldaVoActivity.StatsAdapter newHandler;

    public final TodayStudyCardStats stats;

    public final ReciteTodayTeldaVoActivity.StatsViewHolder reviewHandler;

    public final ReciteTodayTeldaVoActivity activity;

    static {
        // native class initialization
        NativeUtil.classes3Ini0(417);
    }

    public TodayStatsClickListener2(ReciteTodayTeldaVoActivity.StatsAdapter newHandler, TodayStudyCardStats stats,
            ReciteTodayTeldaVoActivity.StatsViewHolder reviewHandler, ReciteTodayTeldaVoActivity activity) {
        this.newHandler = newHandler;
        this.stats = stats;
        this.reviewHandler = reviewHandler;
        this.activity = activity;
    }

    @Override
    public final native void onClick(View it);
}
