/*
 * DpadHandler.IntCallback that holds a JalveTraControlConfigActivity; its native onKeyAction
 * receives each integer key action.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import app.input.dpad.DpadHandler;
import com.altatro.recite.ui.JalveTraControlConfigActivity;

public final class ConfigNumberListener implements DpadHandler.IntCallback {

    public final JalveTraControlConfigActivity activity;

    static {
        NativeUtil.classes3Ini0(310);
    }

    public ConfigNumberListener(JalveTraControlConfigActivity jalveTraControlConfigActivity) {
        this.activity = jalveTraControlConfigActivity;
    }

    /**
     * The int arrives exactly as DpadHandler passes it; nothing here checks its range.
     */
    @Override
    public final native void onKeyAction(int i);
}
