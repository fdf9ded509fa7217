/*
 * Listens for VoicePlayer state changes and keeps the ItemClickListener it was created with for
 * use when a new state arrives.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.voice.VoicePlayer;

class ViewHolderCallback implements VoicePlayer.StateListener {
    final ItemClickListener listener;

    @Override
    public native void onStateChanged(VoicePlayer.State state);

    static {
        NativeUtil.classes2Ini0(244);
    }

    ViewHolderCallback(ItemClickListener itemClickListener) {
        this.listener = itemClickListener;
    }
}
