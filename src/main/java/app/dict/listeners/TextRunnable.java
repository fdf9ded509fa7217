package app.dict.listeners;

import androidx.core.app.NativeUtil;

/**
 * Runnable that captures a ConfigFragment and a string at construction, so the native run can
 * apply that text later.
 */
public final class TextRunnable implements Runnable {

    public final ConfigFragment target;
    public final String text;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1799);
    }

    public TextRunnable(ConfigFragment target, String text) {
        this.target = target;
        this.text = text;
    }

    @Override
    public final native void run();
}
