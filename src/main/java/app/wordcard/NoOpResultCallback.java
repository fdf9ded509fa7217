package app.wordcard;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class NoOpResultCallback implements BooleanCallback {
    static {
        // registers the native methods of this class
        NativeUtil.classes2Ini0(640);
    }

    @Override
    public final native void onResult(final boolean result, final String info);
}
