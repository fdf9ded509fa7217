/*
 * Runnable pairing a DictCloudApi with a BooleanCallback, both fixed at construction in public
 * final fields; run() is native, so what it does with either object is not defined in Java.
 */
package app.callback;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DictCloudApi;
import com.altatro.io.http.BooleanCallback;

public final class DictCallbackTask implements Runnable {
    public final DictCloudApi dictTask;
    public final BooleanCallback callback;

    // Binds the native implementation of run()
    static {
        NativeUtil.classes2Ini0(926);
    }

    public DictCallbackTask(DictCloudApi dictTask, BooleanCallback callback) {
        this.dictTask = dictTask;
        this.callback = callback;
    }

    @Override
    public final native void run();
}
