/*
 * Click handler that keeps the adapter and a ViewHolder rather than a position, so the row is
 * known by its cached views instead of a fixed index.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

class ViewHolderClickListener implements View.OnClickListener {
    final GlobalVoiceActivity.VoiceAdapter adapter;
    final GlobalVoiceActivity.VoiceAdapter.ViewHolder holder;

    @Override
    public native void onClick(View view);

    static {
        NativeUtil.classes2Ini0(1883);
    }

    ViewHolderClickListener(GlobalVoiceActivity.VoiceAdapter voiceAdapter, GlobalVoiceActivity.VoiceAdapter.ViewHolder viewHolder) {
        this.adapter = voiceAdapter;
        this.holder = viewHolder;
    }
}
