/*
 * BooleanCallback that carries a DictCloudApi and another BooleanCallback; its onResult(success,
 * msg) is native, so the Java class only stores the two references, which cannot be reassigned
 * after the constructor sets them.
 */
package app.callback;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DictCloudApi;
import com.altatro.io.http.BooleanCallback;

public final class DictCallbackWrapper implements BooleanCallback {
    public final DictCloudApi dictTask;
    public final BooleanCallback callback;

    // Binds the native implementation of onResult()
    static {
        NativeUtil.classes2Ini0(530);
    }

    public DictCallbackWrapper(DictCloudApi dictTask, BooleanCallback callback) {
        this.dictTask = dictTask;
        this.callback = callback;
    }

    @Override
    public final native void onResult(boolean success, String msg);
}
