/*
 * Builds an XIndexView with four letters, measures it unconstrained and drives its touch handler
 * directly with hand-made events, collecting each index the listener reports. The event order
 * matters: a press, moves within and across rows, a move far past the end, a release and a second
 * press show when a row is reported and when it is held back.
 */
package com.altatro.recite.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/** The letter index beside a word list (XIndexView): a row a letter, a touch reports its row once until released. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class XIndexViewTest {

    /**
     * Builds a single-pointer event at x = 5 with the same down and event time, so only the action
     * and the y position vary between calls.
     */
    private static MotionEvent touch(int action, float y) {
        return MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 5f, y, 0);
    }

    @Test
    public void aTouchReportsTheRowUnderItOnceAndAgainOnlyAfterRelease() {
        XIndexView view = new XIndexView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build());
        view.setDatas(new Character[]{'A', 'B', 'C', 'D'});
        // With UNSPECIFIED the view picks its own height, which the test then splits into four
        // equal letter rows.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int rows = view.getMeasuredHeight();
        int row = rows / 4;
        // The height must divide evenly by four, so a y such as row * 1.5 lands in the middle of
        // row 1 and not on a boundary.
        assertEquals(row * 4, rows);

        List<Integer> seen = new ArrayList<>();
        view.setOnIndexTouchListener(seen::add);
        // With y = 1.5 rows the touch falls in the second letter, so index 1 is reported first.
        view.onTouchEvent(touch(MotionEvent.ACTION_DOWN, row * 1.5f));
        view.onTouchEvent(touch(MotionEvent.ACTION_MOVE, row * 1.8f));   // same row: nothing new
        view.onTouchEvent(touch(MotionEvent.ACTION_MOVE, row * 3.2f));
        // A y of nine rows lies past all four letters, and this move adds nothing to the list.
        view.onTouchEvent(touch(MotionEvent.ACTION_MOVE, row * 9f));     // below the last letter
        view.onTouchEvent(touch(MotionEvent.ACTION_UP, row * 3.2f));
        view.onTouchEvent(touch(MotionEvent.ACTION_DOWN, row * 3.2f));   // released: the same row fires again
        // The 1.8-row move and the far move add nothing, so only the press, the 3.2-row move and
        // the press after release are recorded.
        assertEquals(List.of(1, 3, 3), seen);
    }
}
