/*
 * Animator update listener that holds a play activity, a start and an end LayoutParams, a
 * direction flag and two views. ValueAnimator calls onAnimationUpdate once per animation frame,
 * and that per-frame work is native.
 */
package app.wordcard.listener;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;

public final class WordCardExpandAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final WordCardPlayActivity activity;
    /**
     * Both params objects are stored by reference, so changes made to them elsewhere are seen on
     * later frames.
     */
    public final LinearLayout.LayoutParams startParams;
    public final LinearLayout.LayoutParams endParams;
    /**
     * Final per instance, so running the animation in the other direction needs a new listener.
     */
    public final boolean expanding;
    public final View firstView;
    public final View secondView;

    // Registers the native implementation of this class.
    static {
        NativeUtil.classes2Ini0(745);
    }

    public WordCardExpandAnimationListener(final WordCardPlayActivity activity, final LinearLayout.LayoutParams startParams, final LinearLayout.LayoutParams endParams, final boolean expanding, final View firstView, final View secondView) {
        this.activity = activity;
        this.startParams = startParams;
        this.endParams = endParams;
        this.expanding = expanding;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public final native void onAnimationUpdate(final ValueAnimator animation);
}
