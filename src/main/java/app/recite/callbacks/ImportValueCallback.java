/*
 * WebView ValueCallback bound to a ReciteWebFragment; the native onReceiveValue gets the delivered
 * value as a plain Object.
 */
package app.recite.callbacks;

import android.webkit.ValueCallback;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteWebFragment;

public final class ImportValueCallback implements ValueCallback {
    public final ReciteWebFragment reciteWebFragment;

    static {
        NativeUtil.classes3Ini0(46);
    }

    public ImportValueCallback(ReciteWebFragment reciteWebFragment) {
        this.reciteWebFragment = reciteWebFragment;
    }

    /**
     * Raw type, so the value arrives untyped and any cast is left to the native body.
     */
    @Override // android.webkit.ValueCallback
    public final native void onReceiveValue(Object value);
}
