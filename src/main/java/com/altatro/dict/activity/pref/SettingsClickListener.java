/*
 * Click listener whose only state is a SpeechSettingActivity reference, kept for its native
 * onClick to act on.
 */
package com.altatro.dict.activity.pref;

import android.view.View;

import androidx.core.app.NativeUtil;

class SettingsClickListener implements View.OnClickListener {

    final SpeechSettingActivity activity;

    // Registers the native implementations of this class.
    static {
        NativeUtil.classes2Ini0(1267);
    }

    SettingsClickListener(final SpeechSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View view);
}
