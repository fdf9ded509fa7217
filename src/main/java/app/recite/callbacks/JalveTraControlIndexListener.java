/*
 * DpadHandler.IntCallback tied to one JalveTraControlConfigActivity; each key action hands an int
 * to the native onKeyAction, which can reach the activity through the field.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import app.input.dpad.DpadHandler;

import com.altatro.recite.ui.JalveTraControlConfigActivity;

public final class JalveTraControlIndexListener implements DpadHandler.IntCallback {
    public final JalveTraControlConfigActivity jalveTraControlConfigActivity;

    static {
        // Runs once, before any instance is built.
        NativeUtil.classes3Ini0(343);
    }

    public JalveTraControlIndexListener(JalveTraControlConfigActivity jalveTraControlConfigActivity) {
        this.jalveTraControlConfigActivity = jalveTraControlConfigActivity;
    }

    @Override // app.input.dpad.DpadHandler.IntCallback
    public final native void onKeyAction(int value);
}
