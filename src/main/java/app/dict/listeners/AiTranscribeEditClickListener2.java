/*
 * Click listener bound to an AITranscribeEditActivity; the activity field is final, so a listener
 * never switches activities, and onClick runs natively.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AITranscribeEditActivity;

public final class AiTranscribeEditClickListener2 implements View.OnClickListener {
    public final AITranscribeEditActivity activity;

    static {
        NativeUtil.classes2Ini0(1670);
    }

    public AiTranscribeEditClickListener2(AITranscribeEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
