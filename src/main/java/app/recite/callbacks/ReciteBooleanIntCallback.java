/*
 * Receives insets changes as a visibility flag and a height through a native method, and holds no
 * fields of its own.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import app.speech3.ActivityUtil;

/**
 * Callback for insets changes.
 */
public final class ReciteBooleanIntCallback implements ActivityUtil.InsetsListener {

    static {
        NativeUtil.classes3Ini0(533);
    }

    @Override
    public final native void onInsetsChanged(boolean isVisible, int height);
}
