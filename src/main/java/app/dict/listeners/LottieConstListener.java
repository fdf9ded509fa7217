/*
 * LottieListener for a LottieComposition, bound to one LottieAnimationView; the native onResult
 * receives the composition when Lottie delivers a result.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.airbnb.lottie.LottieAnimationView;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

public final class LottieConstListener implements LottieListener<LottieComposition> {
    public final LottieAnimationView view;

    static {
        NativeUtil.classes2Ini0(1387);
    }

    /**
     * The view is stored as passed, so each listener serves a single view.
     */
    public LottieConstListener(LottieAnimationView view) {
        this.view = view;
    }

    @Override
    public final native void onResult(LottieComposition data);
}
