/*
 * ValueAnimator update listener bound to one View at construction; the native onAnimationUpdate is
 * called with the animator on each animation frame.
 */
package app.dict.listeners;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.core.app.NativeUtil;

public final class ViewAnimatorUpdate implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    static {
        NativeUtil.classes2Ini0(865);
    }

    public ViewAnimatorUpdate(View view) {
        this.view = view;
    }

    @Override
    public final native void onAnimationUpdate(ValueAnimator animation);
}
