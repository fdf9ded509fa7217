package app.recite.callbacks;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.app.NativeUtil;

    /**
     * A stateless touch listener. The boolean its native onTouch returns decides whether the event
     * is consumed, and true stops the view's own handling.
     */
    public final class OnTouchNoOpListener implements View.OnTouchListener {

        static {
            NativeUtil.classes3Ini0(184);
        }

        @Override
        public final native boolean onTouch(View view, MotionEvent motionEvent);
    }
