/*
 * Boolean result callback for a chat voice message that, whatever the result flag and string,
 * resets the text colour and drawable tint to the adapter's idle colour and clears isPlayVoice.
 */
package com.altatro.dict.adapter;

import android.widget.TextView;

import com.altatro.io.http.BooleanCallback;
import com.altatro.utils.EuUtil;

public final class VoiceResultCallback implements BooleanCallback {
    VoiceResultCallback(TextView textView, AIChatMsgAdapter adapter, MsgItem item) {
        this.textView = textView;
        this.adapter = adapter;
        this.item = item;
    }

    final TextView textView;
    final AIChatMsgAdapter adapter;
    final MsgItem item;

    @Override
    public void onResult(boolean z, String str) {
        textView.setTextColor(adapter.getIdleColor());
        EuUtil.setDrawableTint(textView, adapter.getIdleColor(), 0);
        item.getMsg().isPlayVoice = false;
    }
}
