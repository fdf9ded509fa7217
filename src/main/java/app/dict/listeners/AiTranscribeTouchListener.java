/*
 * Touch listener bound to one AiTranscribeFragment with a native onTouch. Under the
 * View.OnTouchListener contract, returning true consumes the event, so the view's own touch
 * handling, and any click it would raise, does not run.
 */
package app.dict.listeners;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiTranscribeFragment;

public final class AiTranscribeTouchListener implements View.OnTouchListener {
    public final AiTranscribeFragment fragment;

    static {
        NativeUtil.classes2Ini0(1456);
    }

    public AiTranscribeTouchListener(AiTranscribeFragment aiTranscribeFragment) {
        this.fragment = aiTranscribeFragment;
    }

    @Override
    public final native boolean onTouch(View view, MotionEvent motionEvent);
}
