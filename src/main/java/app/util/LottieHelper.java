/*
 * Plays a Lottie animation between progress 0 and 1 to show a collapsed or expanded state, and
 * recolors a named layer path. The view's tag records the last completed state, and the animating
 * flag blocks overlapping runs. Both are updated only when the animator reaches its end value,
 * which is also when the optional listener is called.
 */
package app.util;

import android.animation.ValueAnimator;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import app.codec.Decryptor;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;

public class LottieHelper {
    public static final String ANIMATION_NAME = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String ANIMATION_TAG = Decryptor.decrypt(new byte[]{}, new byte[]{});

    public interface AnimationListener {
        void onAnimationEnd();
    }

    protected AnimationListener listener;
    private boolean animating = false;

    public static void setColorFilter(LottieAnimationView lottieAnimationView, int color) {
        // On every frame, the matching key path gets a color filter that paints the given color
        // over the layer's own pixels (SRC_ATOP).
        lottieAnimationView.addValueCallback(
                new KeyPath(Decryptor.decrypt(new byte[]{}, new byte[]{})),
                LottieProperty.COLOR_FILTER,
                (frameInfo->
                        new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)));
    }

    public void setListener(LottieHelper.AnimationListener l) {
        listener = l;
    }


    public void animate(boolean expanded, LottieAnimationView lottieAnimationView) {
        // A call asking for the state the view already shows, according to its Boolean tag, does
        // nothing.
        if (animating || (lottieAnimationView.getTag() != null && (boolean)lottieAnimationView.getTag() == expanded)) {
            return;
        }
        animating = true;
        // Passing expanded as true plays from 1 to 0, and false plays from 0 to 1, each over 266
        // ms.
        final int end_value = 1- (expanded ? 1 : 0);

        ValueAnimator arrowAnimator = ValueAnimator.ofFloat(expanded ? 1 : 0,  end_value).setDuration(266);
        arrowAnimator.addUpdateListener(animation -> {
            float value = ((float) animation.getAnimatedValue());
            lottieAnimationView.setProgress(value);
            if (Math.abs(value-end_value) < 0.001) {
                lottieAnimationView.setTag(expanded);
                animating = false;
                // also trigger the callback.
                if (listener != null) {
                    listener.onAnimationEnd();
                }
            }
        });
        arrowAnimator.start();
    }

}
