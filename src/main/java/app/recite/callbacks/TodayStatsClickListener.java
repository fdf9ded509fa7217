/*
 * Click listener for ReciteTodayTeldaVoActivity. The constructor stores the activity in a final
 * public field, and each click reaches the native onClick with only the clicked view as its
 * argument.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteTodayTeldaVoActivity;

/**
 * Click listener for today's study stats page.
 */
public final class TodayStatsClickListener implements View.OnClickListener {

    static {
        NativeUtil.classes3Ini0(448);
    }

    public final com.altatro.recite.ui.ReciteTodayTeldaVoActivity activity;

    public TodayStatsClickListener(com.altatro.recite.ui.ReciteTodayTeldaVoActivity a) {

        this.activity = a;
    }

    /**
     * @param v Clicked view.
     */
    @Override
    public final native void onClick(View v);
}
