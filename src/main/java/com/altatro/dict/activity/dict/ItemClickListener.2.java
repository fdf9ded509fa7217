package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

class ItemClickListener implements View.OnClickListener {
    final GlobalVoiceActivity.VoiceAdapter adapter;
    final int position;
    final GlobalVoiceActivity.VoiceAdapter.ViewHolder holder;

    static {
        NativeUtil.classes2Ini0(762);
    }

    ItemClickListener(GlobalVoiceActivity.VoiceAdapter voiceAdapter, int position,
            GlobalVoiceActivity.VoiceAdapter.ViewHolder viewHolder) {
        this.adapter = voiceAdapter;
        this.position = position;
        this.holder = viewHolder;
    }

    @Override
    public native void onClick(View view);
}
