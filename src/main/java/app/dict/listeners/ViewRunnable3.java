/*
 * Captures a View for a Runnable whose run is native, after NativeUtil class-load setup.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class ViewRunnable3 implements Runnable {
    public final View view;

    static {
        NativeUtil.classes2Ini0(1368);
    }

    public ViewRunnable3(View view) {
        this.view = view;
    }

    @Override
    public final native void run();
}
