/*
 * Stand-in for the small view-animation helper that MediaVideoView calls (a chained ValueAnimator builder, not
 * served): of(view).onUpdate(update, from, to).setDuration(ms).start() runs a float from `from` to `to` and hands each
 * value, with the view, to the update callback.
 */
package animation;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewAnimation {

    /** Receives each animated value together with the animated view. */
    public interface Update {
        void update(View view, float value);
    }

    private final View view;
    private final ValueAnimator animator = new ValueAnimator();

    private ViewAnimation(View view) {
        this.view = view;
    }

    public static ViewAnimation of(View view) {
        return new ViewAnimation(view);
    }

    public ViewAnimation onUpdate(Update update, float... values) {
        animator.setFloatValues(values);
        animator.addUpdateListener(animation -> update.update(view, (float) animation.getAnimatedValue()));
        return this;
    }

    public ViewAnimation setDuration(long millis) {
        animator.setDuration(millis);
        return this;
    }

    public void start() {
        animator.start();
    }
}
