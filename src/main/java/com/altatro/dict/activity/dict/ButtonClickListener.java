/*
 * Click handler for one row of the voice list; the adapter and position are final, so a recycled
 * row needs a new listener or it still refers to the old position.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

class ButtonClickListener implements View.OnClickListener {
    final GlobalVoiceActivity.VoiceAdapter adapter;
    final int position;

    static {
        NativeUtil.classes2Ini0(632);
    }

    ButtonClickListener(GlobalVoiceActivity.VoiceAdapter voiceAdapter, int position) {
        this.adapter = voiceAdapter;
        this.position = position;
    }

    @Override
    public native void onClick(View view);
}
