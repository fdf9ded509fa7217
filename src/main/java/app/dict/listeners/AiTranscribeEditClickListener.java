/*
 * Click handler for an AITranscribeEditActivity. The native onClick works from the activity stored
 * at construction, which the final field keeps fixed for the listener's life.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AITranscribeEditActivity;

public final class AiTranscribeEditClickListener implements View.OnClickListener {
    @Override
    public final native void onClick(View v);

    static {
        NativeUtil.classes2Ini0(1729);
    }

    public final AITranscribeEditActivity activity;

    public AiTranscribeEditClickListener(AITranscribeEditActivity activity) {
        this.activity = activity;
    }
}
