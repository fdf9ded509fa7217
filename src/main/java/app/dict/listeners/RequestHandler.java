/*
 * Lottie SimpleLottieValueCallback with no fields; Lottie calls getValue with frame info when
 * resolving a dynamic property and uses the returned Object as its value.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

public final class RequestHandler implements com.airbnb.lottie.value.SimpleLottieValueCallback {
    static {
        NativeUtil.classes2Ini0(823);
    }

    @Override // SimpleLottieValueCallback
    public final native Object getValue(com.airbnb.lottie.value.LottieFrameInfo themeConfig);

    public RequestHandler() {
    }
}
