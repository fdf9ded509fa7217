/*
 * Player state callback for a chat voice message: errors and progress are ignored, and only
 * playback completion restores the text colour and drawable tint to the adapter's idle colour and
 * clears the message's isPlayVoice flag.
 */
package com.altatro.dict.adapter;

import android.widget.TextView;

import com.altatro.daily.media.PlayerStateCallback;
import com.altatro.utils.EuUtil;

public final class VoicePlayerCallback implements PlayerStateCallback {
    VoicePlayerCallback(TextView textView, AIChatMsgAdapter adapter, MsgItem item) {
        this.textView = textView;
        this.adapter = adapter;
        this.item = item;
    }

    final TextView textView;
    final AIChatMsgAdapter adapter;
    final MsgItem item;

    @Override
    public void onError(Exception exception) {
    }

    @Override
    public void progressChanged(int i, int i2) {
    }

    @Override
    public void onAudioComplete() {
        textView.setTextColor(adapter.getIdleColor());
        EuUtil.setDrawableTint(textView, adapter.getIdleColor(), 0);
        item.getMsg().isPlayVoice = false;
    }
}
