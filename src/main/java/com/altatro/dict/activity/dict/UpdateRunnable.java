/*
 * Runnable carrying a VoicePlayer state captured when it was made, so run sees that state even if
 * the player has changed since.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.voice.VoicePlayer;

class UpdateRunnable implements Runnable {
    final ViewHolderCallback callback;
    final VoicePlayer.State state;

    @Override
    public native void run();

    static {
        NativeUtil.classes2Ini0(1033);
    }

    UpdateRunnable(ViewHolderCallback viewHolderCallback, VoicePlayer.State state) {
        this.callback = viewHolderCallback;
        this.state = state;
    }
}
