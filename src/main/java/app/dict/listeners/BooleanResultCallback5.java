/*
 * BooleanCallback targeting a DictSearchPanel from the same package; onResult is native and gets a
 * success flag plus a message string.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class BooleanResultCallback5 implements BooleanCallback {
    public final DictSearchPanel target;

    static {
        NativeUtil.classes2Ini0(1557);
    }

    public BooleanResultCallback5(DictSearchPanel target) {
        this.target = target;
    }

    @Override
    public final native void onResult(boolean success, String message);
}
