/*
 * Runnable holding a learning-complete animator listener and a CheckInWeekView, giving its native
 * run access to the weekly check-in view and to the listener that created the task.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.CheckInWeekView;

public final class CheckInWeekRefreshTask implements Runnable {
    public final ReciteLearningCompleteAnimatorListener owner;
    public final CheckInWeekView view;

    static {
        NativeUtil.classes3Ini0(661);
    }

    public CheckInWeekRefreshTask(ReciteLearningCompleteAnimatorListener that, CheckInWeekView checkInWeekView) {
        this.owner = that;
        this.view = checkInWeekView;
    }

    @Override
    public final native void run();
}
