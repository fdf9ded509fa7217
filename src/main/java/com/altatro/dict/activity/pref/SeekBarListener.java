/*
 * Forwards SeekBar events to a SpeechSettingActivity kept in a field. All three callbacks are
 * native, and fromUser separates user drags from programmatic progress changes.
 */
package com.altatro.dict.activity.pref;

import android.widget.SeekBar;

import androidx.core.app.NativeUtil;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final SpeechSettingActivity activity;

    // Registers the native implementations of this class.
    static {
        NativeUtil.classes2Ini0(359);
    }

    SeekBarListener(final SpeechSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);

    @Override
    public native void onStartTrackingTouch(SeekBar seekBar);

    @Override
    public native void onStopTrackingTouch(SeekBar seekBar);
}
