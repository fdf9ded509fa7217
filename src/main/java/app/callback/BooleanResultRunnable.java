/*
 * Holds only a BooleanCallback, set once in the constructor; run is native, so what it reports to
 * the callback is decided outside Java code.
 */
package app.callback;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class BooleanResultRunnable implements Runnable{
    public final BooleanCallback callback;

    static {
        NativeUtil.classes2Ini0(1377);
    }

    public BooleanResultRunnable(BooleanCallback callback) {
        this.callback = callback;
    }

    @Override
    public final native void run();




}
