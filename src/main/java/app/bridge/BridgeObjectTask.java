/*
 * Packages an arbitrary object together with a ResultCallback into a Runnable, so both travel as
 * one unit to whatever queue runs it; run itself is native.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import app.callback2.ResultCallback;

public final class BridgeObjectTask implements Runnable {
    public final Object data;
    public final ResultCallback task;

    static {
        // Registers the native implementations for this class.
        NativeUtil.classes2Ini0(625);
    }

    public BridgeObjectTask(Object data, ResultCallback task) {
        this.data = data;
        this.task = task;
    }

    @Override
    public final native void run();
}
