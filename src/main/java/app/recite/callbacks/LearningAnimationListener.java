/*
 * Animator update listener for ReciteLearningActivity; Android calls onAnimationUpdate on every
 * frame of the ValueAnimator it is attached to. Besides the activity, it holds a ResultCallback
 * named target, which is fixed at construction.
 */
package app.recite.callbacks;

import android.animation.ValueAnimator;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;
import com.altatro.recite.ui.ReciteLearningActivity;

public final class LearningAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ReciteLearningActivity activity;
    public final ResultCallback target;

    public LearningAnimationListener(ReciteLearningActivity activity, ResultCallback target) {
        this.activity = activity;
        this.target = target;
    }

    @Override
    public native void onAnimationUpdate(ValueAnimator animation);

    static {
        NativeUtil.classes3Ini0(630);
    }
}
