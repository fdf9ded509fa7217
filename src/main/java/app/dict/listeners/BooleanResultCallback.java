/*
 * BooleanCallback for a TranslateFragment: onResult gets a success flag and a message string, and
 * the fragment is the only state this class stores.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class BooleanResultCallback implements BooleanCallback {
    public final TranslateFragment translateFragment;

    static {
        NativeUtil.classes2Ini0(681);
    }

    @Override // com.altatro.io.http.BooleanCallback
    public final native void onResult(boolean result, String message);

    public BooleanResultCallback(TranslateFragment translateFragment) {
        this.translateFragment = translateFragment;
    }
}
