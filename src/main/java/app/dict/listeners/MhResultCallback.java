/*
 * BooleanCallback holding a TranslateFragment; the native onResult receives a success flag and a
 * message String.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class MhResultCallback implements BooleanCallback {
    public final TranslateFragment owner;

    static {
        NativeUtil.classes2Ini0(756);
    }

    public MhResultCallback(TranslateFragment self) {
        this.owner = self;
    }

    @Override
    public final native void onResult(boolean success, String message);
}
