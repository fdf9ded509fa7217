/*
 * Vote click handler for one voice row, holding the adapter and the row position fixed when the
 * listener was built.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

class VoteClickListener implements View.OnClickListener {
    final GlobalVoiceActivity.VoiceAdapter adapter;
    final int position;

    static {
        NativeUtil.classes2Ini0(141);
    }

    VoteClickListener(GlobalVoiceActivity.VoiceAdapter voiceAdapter, int position) {
        this.adapter = voiceAdapter;
        this.position = position;
    }

    @Override
    public native void onClick(View view);
}
