/*
 * Click listener holding an AITranscribeEditActivity; onClick is native, and the static block runs
 * once at class initialization, before the first instance can receive a click.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AITranscribeEditActivity;

public final class AiTranscribeEditSecondClickListener implements View.OnClickListener {
    public final AITranscribeEditActivity activity;

    static {
        NativeUtil.classes2Ini0(1579);
    }

    public AiTranscribeEditSecondClickListener(AITranscribeEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
