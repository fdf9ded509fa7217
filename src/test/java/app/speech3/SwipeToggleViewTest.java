/*
 * Builds a ConstraintLayout holding two 200 × 50 labels with ids v1 and w1, wraps it in
 * SwipeToggleView, and drives the touch listener it installed with synthetic events. settle()
 * advances the main looper one second so animations end and their end callbacks run. A picked
 * label is read from its scale: 1.2 when picked, 1.0 when not. The listener's list records each
 * side it hears.
 */
package app.speech3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The transcribe screen's two-label switch (nothing built that runs creates it: the screen's bodies are native): a tap
 * on a label picks it, a swipe of over 20dp picks the side swiped towards, a move past 5dp is no tap; the picked label
 * grows and the listener hears the side once the animation ends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SwipeToggleViewTest {
    /**
     * The listener SwipeToggleView put on the container, taken from the container's shadow so
     * events skip window dispatch.
     */
    private View.OnTouchListener touch;
    private ConstraintLayout container;

    /**
     * Sends one event with both its down time and event time set to now. The event is recycled
     * once the listener returns.
     */
    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        touch.onTouch(container, event);
        event.recycle();
    }

    /**
     * A view's centre, from its on-screen location plus half its size.
     */
    private static float[] centre(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new float[]{at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f};
    }

    private void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void tapsAndSwipesPickASide() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EuUtil.initialize(activity);
        container = new ConstraintLayout(activity);
        TextView left = new TextView(activity);
        left.setId(R.id.v1);
        left.setText("Original");
        TextView right = new TextView(activity);
        right.setId(R.id.w1);
        right.setText("Translation");
        container.addView(left, new ConstraintLayout.LayoutParams(200, 50));
        container.addView(right, new ConstraintLayout.LayoutParams(200, 50));
        activity.setContentView(container);
        SwipeToggleView toggle = new SwipeToggleView(container);
        List<Integer> heard = new ArrayList<>();
        toggle.setListener(heard::add);
        touch = shadowOf(container).getOnTouchListener();
        settle();
        // Before any touch, the left label is already picked once the animation settles.
        assertEquals(1.2f, left.getScaleX(), 0f);

        float[] r = centre(right);
        // A down and up at the same point with no move is a tap, and it picks the right label.
        touch(MotionEvent.ACTION_DOWN, r[0], r[1]);
        touch(MotionEvent.ACTION_UP, r[0], r[1]);
        settle();
        assertEquals(1.2f, right.getScaleX(), 0f);
        assertEquals(1.0f, left.getScaleX(), 0f);

        float[] l = centre(left);
        // The touch goes down on the right label, moves a little either way, then lifts at the
        // left label's centre. The right label stays picked, and the final two-entry list shows
        // nothing new was heard.
        touch(MotionEvent.ACTION_DOWN, r[0], r[1]);
        touch(MotionEvent.ACTION_MOVE, r[0] + 3, r[1]);
        touch(MotionEvent.ACTION_MOVE, r[0] - 3, r[1]);
        touch(MotionEvent.ACTION_UP, l[0], l[1]);
        settle();
        assertEquals(1.2f, right.getScaleX(), 0f);

        // A 25 px horizontal drag from (10, 10) moves the pick back to the left label, heard as
        // side 0. The list then holds one report per change: 1, then 0.
        touch(MotionEvent.ACTION_DOWN, 10, 10);
        touch(MotionEvent.ACTION_MOVE, 35, 10);
        touch(MotionEvent.ACTION_UP, 35, 10);
        settle();
        assertEquals(1.2f, left.getScaleX(), 0f);
        assertEquals("[1, 0]", heard.toString());
    }
}
