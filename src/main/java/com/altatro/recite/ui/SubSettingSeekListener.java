/*
 * SeekBar change listener bound to a SubSettingActivity and one View, both kept in final fields;
 * all three callbacks are native.
 */
package com.altatro.recite.ui;

import android.view.View;
import android.widget.SeekBar;

import androidx.core.app.NativeUtil;

class SubSettingSeekListener implements SeekBar.OnSeekBarChangeListener {
    final SubSettingActivity activity;
    final View view;

    static {
        NativeUtil.classes3Ini0(242);
    }

    SubSettingSeekListener(SubSettingActivity subSettingActivity, View view) {
        this.activity = subSettingActivity;
        this.view = view;
    }

    /**
     * Per the Android SeekBar contract, fromUser is true for changes made by the user and false
     * for progress set from code.
     */
    @Override
    public native void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);

    @Override
    public native void onStartTrackingTouch(SeekBar seekBar);

    @Override
    public native void onStopTrackingTouch(SeekBar seekBar);
}
