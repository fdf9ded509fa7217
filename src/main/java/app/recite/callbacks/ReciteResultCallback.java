/*
 * Receives a boolean result and an extra string through a native onResult. The
 * ReciteBookSwitchDialog passed at construction is kept for that handler.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

/**
 * Boolean result callback bound to a ReciteBookSwitchDialog.
 */
public final class ReciteResultCallback implements BooleanCallback {

    static {
        NativeUtil.classes3Ini0(534);
    }

    public final ReciteBookSwitchDialog host;

    public ReciteResultCallback(ReciteBookSwitchDialog h) {

        this.host = h;
    }

    @Override
    public final native void onResult(boolean enabled, String extra);
}
