package animation;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Animates a float between values and hands each frame's value, with the view, to an update callback
 * (MediaVideoView fades its controls this way).
 */
public final class ViewAnimation {
    /** Called on each frame with the view and the animated value. */
    public interface UpdateListener {
        void onUpdate(View view, float value);
    }

    /**
     * Fixed at creation, so every animator made by onUpdate reports this same view.
     */
    private final View view;

    private ViewAnimation(View view) {
        this.view = view;
    }

    public static ViewAnimation of(View view) {
        return new ViewAnimation(view);
    }

    /** An animator over the given values that calls the listener on each frame; the caller sets its duration and starts it. */
    public ValueAnimator onUpdate(UpdateListener listener, float... values) {
        // ofFloat takes the values in order as keyframes, so two values give a from-to range.
        ValueAnimator animator = ValueAnimator.ofFloat(values);
        // The cast holds because ofFloat animates Float values. The view is passed on every frame.
        animator.addUpdateListener(animation -> listener.onUpdate(view, (float) animation.getAnimatedValue()));
        return animator;
    }
}
