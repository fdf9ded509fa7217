package app.recite.callbacks;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.JalveTraControlConfigActivity;

/**
 * Callback for motion events.
 */
public final class JalveTraMotionListener implements View.OnGenericMotionListener {

    static {
        // Runs once when the class is first initialized, before any listener instance exists.
        NativeUtil.classes3Ini0(453);
    }

    public final com.altatro.recite.ui.JalveTraControlConfigActivity activity;

    /**
     * @param a The activity.
     */
    public JalveTraMotionListener(com.altatro.recite.ui.JalveTraControlConfigActivity a) {

        // The activity is stored as given, and the native handler reads it later.
        this.activity = a;
    }

    /** @param v The view. */
    /** @param e The event. */
    @Override
    public final native boolean onGenericMotion(View v, MotionEvent e);
}
