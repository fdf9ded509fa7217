/*
 * SeekBar change listener for a size setting, holding a SubSettingActivity, a label TextView, a
 * value TextView and integer bounds minValue and maxValue; all three callbacks are native.
 */
package com.altatro.recite.ui;

import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

class SubSettingSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final SubSettingActivity activity;
    final TextView labelView;
    final TextView valueView;
    final int minValue;
    final int maxValue;

    static {
        NativeUtil.classes3Ini0(70);
    }

    /**
     * The bounds are stored exactly as passed, and nothing in the constructor checks them against
     * each other.
     */
    SubSettingSizeSeekListener(SubSettingActivity subSettingActivity, TextView labelView, TextView valueView, int minValue, int maxValue) {
        this.activity = subSettingActivity;
        this.labelView = labelView;
        this.valueView = valueView;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    /**
     * Per the Android SeekBar contract, progress ranges over the bar's own range and fromUser is
     * false when the change comes from code.
     */
    @Override
    public native void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);

    @Override
    public native void onStartTrackingTouch(SeekBar seekBar);

    @Override
    public native void onStopTrackingTouch(SeekBar seekBar);
}
