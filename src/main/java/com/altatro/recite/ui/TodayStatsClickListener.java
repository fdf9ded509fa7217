/*
 * Click listener that holds the today screen and one TodayStudyCardStats, so a tap handled by the
 * native onClick can act on the stats captured when the listener was created.
 */
package com.altatro.recite.ui;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.TodayStudyCardStats;

public final class TodayStatsClickListener implements View.OnClickListener {
    public final ReciteTodayTeldaVoActivity activity;
    /**
     * The stats reference is stored as passed, so later changes to that object are seen at click
     * time.
     */
    public final TodayStudyCardStats stats;

    static {
        NativeUtil.classes3Ini0(354);
    }

    public TodayStatsClickListener(ReciteTodayTeldaVoActivity reciteTodayTeldaVoActivity, TodayStudyCardStats todayStudyCardStats) {
        this.activity = reciteTodayTeldaVoActivity;
        this.stats = todayStudyCardStats;
    }

    @Override // android.view.View.OnClickListener
    public final native void onClick(View view);
}
