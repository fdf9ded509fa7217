/*
 * Runnable holding only a JalveTraControlConfigActivity; its native run has no other captured
 * input.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.JalveTraControlConfigActivity;

public final class JalveTraControlTask implements Runnable {
    public final JalveTraControlConfigActivity jalveTraControlConfigActivity;

    static {
        // Runs once when the class initializes, before any run call.
        NativeUtil.classes3Ini0(279);
    }

    public JalveTraControlTask(JalveTraControlConfigActivity jalveTraControlConfigActivity) {
        this.jalveTraControlConfigActivity = jalveTraControlConfigActivity;
    }

    @Override
    public final native void run();
}
