package com.altatro.recite.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The word-list row that is swiped left to change a word's level (XSwipeLayout): a swipe past half the row, or a
 * fast leftward fling, slides the action in, reports the row once and puts it back; a short slow swipe springs back;
 * a mainly vertical drag is left to the list, and in selection mode the row doesn't swipe.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XSwipeLayoutTest {
    private int removed;
    /**
     * One clock runs across all swipes in a test, so event times keep rising; settle moves it on
     * by the same 1000 ms it idles.
     */
    private long time = SystemClock.uptimeMillis();

    private XSwipeLayout row() {
        // The row sits in a real activity's content and is laid out by idling the looper at the
        // end.
        Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout list = new FrameLayout(context);
        XSwipeLayout row = new XSwipeLayout(context, null);
        // The 400 px child fills the row, and the 100 px child lies beyond it at x = 400 (checked
        // in the test).
        row.addView(new View(context), new FrameLayout.LayoutParams(400, 100));
        row.addView(new View(context), new FrameLayout.LayoutParams(100, 100));
        row.setOnRemoveListener(swiped -> removed++);
        list.addView(row, new FrameLayout.LayoutParams(400, 100));
        context.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        return row;
    }

    /** Touches at the x positions given, stepMs apart, then a release at the last one; returns the last move's answer. */
    private boolean swipe(XSwipeLayout row, long stepMs, float y2, float... xs) {
        long down = time;
        row.dispatchTouchEvent(MotionEvent.obtain(down, time, MotionEvent.ACTION_DOWN, xs[0], 50, 0));
        // Starts true, so a swipe given only one x (a down and an up) answers true.
        boolean taken = true;
        for (int i = 1; i < xs.length; i++) {
            // The second y applies to the first move only, so that move alone decides between
            // horizontal and vertical.
            taken = row.dispatchTouchEvent(MotionEvent.obtain(down, time += stepMs, MotionEvent.ACTION_MOVE, xs[i],
                    i == 1 ? y2 : 50, 0));
            // A refused move ends the gesture here, and no up is sent.
            if (!taken) {
                return false;
            }
        }
        row.dispatchTouchEvent(MotionEvent.obtain(down, time += stepMs, MotionEvent.ACTION_UP, xs[xs.length - 1], 50, 0));
        return taken;
    }

    private void settle() {
        // 1000 ms of looper time lets the row slide, report and come back before the next check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        time += 1000;
    }

    @Test
    public void aSwipePastHalfOrAFastFlingReportsTheRowOnce() {
        XSwipeLayout row = row();
        assertEquals(400, row.getChildAt(1).getLeft());

        // Slow 50 ms steps over 280 px (380 to 100), more than half of the 400 px row.
        swipe(row, 50, 50, 380, 320, 100);
        settle();
        assertEquals(1, removed);
        assertEquals(0, row.getScrollX());

        // Only 130 px (380 to 250), under half the row, but 10 ms steps make it a fast leftward
        // fling.
        swipe(row, 10, 50, 380, 320, 250);
        settle();
        assertEquals(2, removed);
        assertEquals(0, row.getScrollX());
    }

    @Test
    public void aShortSwipeSpringsBackAndVerticalOrSelectionDragsAreNotTaken() {
        XSwipeLayout row = row();
        swipe(row, 50, 50, 380, 320, 280);
        // The scroll is the 40 px from 320 to 280, not the 100 px from the down at 380.
        assertEquals(40, row.getScrollX());
        settle();
        assertEquals(0, row.getScrollX());

        // The first move goes 5 px across and 70 px down, so it is left to the list and answered
        // false.
        assertFalse(swipe(row, 50, 120, 380, 375, 100));
        settle();
        assertEquals(0, row.getScrollX());

        row.setCanSwipe(false);
        swipe(row, 50, 50, 380, 320, 100);
        settle();
        // JUnit makes a new test instance for each method, so this count covers only this test.
        assertEquals(0, removed);
        assertEquals(0, row.getScrollX());
    }
}
