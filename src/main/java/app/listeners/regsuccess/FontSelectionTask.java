/*
 * Defers work on a FontSelectionActivity as a Runnable and carries an int index in a final field,
 * so the native run sees the value given at creation, not any later one.
 */
package app.listeners.regsuccess;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.FontSelectionActivity;

public final class FontSelectionTask implements Runnable {
    public final FontSelectionActivity activity;
    public final int index;

    static {
        // Registers the native implementations for this class.
        NativeUtil.classes2Ini0(1307);
    }

    public FontSelectionTask(FontSelectionActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final native void run();
}
