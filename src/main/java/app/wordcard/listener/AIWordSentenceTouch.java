/*
 * A Runnable that bundles one AIWordSentenceView with three MotionEvent references for its native
 * run. All four fields are final and set once, in the constructor's argument order: view,
 * downEvent, moveEvent, upEvent. NativeUtil.classes2Ini0 runs once at class initialization, before
 * any instance is built.
 */
package app.wordcard.listener;

import android.view.MotionEvent;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.AIWordSentenceView;

public final class AIWordSentenceTouch implements Runnable {
    @Override
    public final native void run();

    public final AIWordSentenceView view;
    public final MotionEvent downEvent;
    public final MotionEvent moveEvent;
    public final MotionEvent upEvent;

    static {
        NativeUtil.classes2Ini0(39);
    }

    public AIWordSentenceTouch(AIWordSentenceView view,
                               MotionEvent downEvent,
                               MotionEvent moveEvent,
                               MotionEvent upEvent) {
        this.view = view;
        this.downEvent = downEvent;
        this.moveEvent = moveEvent;
        this.upEvent = upEvent;
    }
}
