/*
 * TimerTask whose static updateStatsText writes one of two statistics into the fragment's
 * daysLabel, chosen by the parity of the fragment's accessCounter.
 */
package com.altatro.recite.ui;

import android.text.Html;

import androidx.annotation.NonNull;
import androidx.core.app.NativeUtil;

import com.altatro.dict.R;

import java.util.TimerTask;

class StatsUpdateTask extends TimerTask {

    final ReciteHomeFragment fragment;

    static {
        // native class initialization
        NativeUtil.classes3Ini0(749);
    }

    StatsUpdateTask(@NonNull ReciteHomeFragment fragment) {
        this.fragment = fragment;
    }

    // alternates between the progress percentage and the total study days on every tick
    public static void updateStatsText(StatsUpdateTask task) {
        // Skips all work while the shared static statistic is null or the fragment is not added or
        // is detached, since getString needs an attached fragment.
        if (ReciteHomeFragment.statistic != null && task.fragment.isAdded() && !task.fragment.isDetached()) {
            // Example: progress 0.42 is passed to the format as 42.0; accessCounter is only read
            // here, never changed.
            if (task.fragment.accessCounter % 2L == 0L) {
                task.fragment.daysLabel.setText(Html.fromHtml(String.format(task.fragment.getString(R.string.recite_progress_format),
                        Double.valueOf(ReciteHomeFragment.statistic.progress * 100.0))));
                return;
            }
            task.fragment.daysLabel.setText(String.format(task.fragment.getString(R.string.recite_days_format),
                    Integer.valueOf(ReciteHomeFragment.statistic.totalDays())));
        }
    }

    @Override
    public native void run();
}
