/*
 * BooleanCallback that ImportSourceClickListener.copyDbFromPc passes to LocalStorage only when
 * scopedStorageEnabled is true. The native onResult gets the success flag and an error message.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class ScopedImportCallback implements BooleanCallback {
    @Override
    public final native void onResult(boolean success, String errorMessage);

    static {
        NativeUtil.classes2Ini0(1638);
    }

    public final ImportSourceClickListener outer;

    public ScopedImportCallback(ImportSourceClickListener outer) {
        this.outer = outer;
    }
}
