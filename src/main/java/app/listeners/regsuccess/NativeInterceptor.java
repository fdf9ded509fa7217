package app.listeners.regsuccess;

import androidx.core.app.NativeUtil;

import okhttp3.Interceptor;

/**
 * Stateless HTTP interceptor; the returned content source comes from native code.
 */
public final class NativeInterceptor implements Interceptor {
    static {
        // Registers the native implementations for this class.
        NativeUtil.classes2Ini0(477);
    }

    @Override
    public final native okhttp3.Response intercept(Interceptor.Chain chain);
}
