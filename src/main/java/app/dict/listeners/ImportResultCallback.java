/*
 * Adapts a list-of-files result to a BooleanCallback. It holds the BooleanCallback given at
 * construction, and its onResult and onFailure are native.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;
import com.altatro.io.http.BooleanCallback;

import java.io.File;
import java.util.List;

class ImportResultCallback implements ResultCallback<List<File>> {
    final BooleanCallback callback;

    static {
        NativeUtil.classes2Ini0(352);
    }

    ImportResultCallback(BooleanCallback callback) {
        this.callback = callback;
    }

    @Override
    public native void onResult(List<File> files);

    @Override
    public native void onFailure(int code, Exception exception);
}
