/*
 * Lottie value callback for a TranslateFragment; Lottie calls getValue with frame information when
 * resolving the property it is attached to, and the native body returns the value.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

public final class TranslateThemeCallback implements SimpleLottieValueCallback {

    public final TranslateFragment host;

    static {
        NativeUtil.classes2Ini0(1914);
    }

    public TranslateThemeCallback(TranslateFragment host) {
        this.host = host;
    }

    @Override
    public final native Object getValue(LottieFrameInfo config);
}
