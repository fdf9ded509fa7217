/*
 * Drives EuScrollView with synthetic touch events and advances the main looper's clock by hand, so
 * each assertion reads the touched state at an exact number of simulated milliseconds after a
 * release. All contact with the view goes through touch, and all contact with time goes through
 * idle. The listener count shows how many of the events reached it.
 */
package com.altatro.dict.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The transcription text's scroll view (EuScrollView): a touch tells the listener and marks the view touched, which
 * holds for the set delay after the finger lifts; a new touch within the delay keeps it touched.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EuScrollViewTest {

    /**
     * Calls onTouchEvent directly, so no parent dispatch or interception runs. The event comes
     * from MotionEvent's shared pool and is recycled after the call.
     */
    private static void touch(EuScrollView view, int action) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, 10, 10, 0);
        view.onTouchEvent(event);
        event.recycle();
    }

    /**
     * Robolectric's paused main looper runs posted tasks only when told to; idleFor moves its
     * clock forward and runs whatever falls due by then.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void touchedStateHoldsForTheDelayAfterRelease() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EuScrollView view = new EuScrollView(activity);
        view.setTouchDelayMillis(1000);
        // A one-element array lets the lambda bump a counter that it captures as effectively
        // final.
        int[] touches = {0};
        view.setTouchListener(() -> touches[0]++);

        touch(view, MotionEvent.ACTION_DOWN);
        assertTrue(view.isTouching());
        assertEquals(1, touches[0]);
        touch(view, MotionEvent.ACTION_UP);
        // With a 1000 ms delay, the view still reads touched 999 ms after the release; the extra 1
        // ms below crosses the boundary exactly.
        idle(999);
        assertTrue(view.isTouching());
        idle(1);
        assertFalse(view.isTouching());

        // Cancel ends a touch as up does. A new down 600 ms later keeps the view touched a full
        // 1000 ms on. The count of 3 is one per down, so neither up nor cancel calls the listener.
        touch(view, MotionEvent.ACTION_DOWN);
        touch(view, MotionEvent.ACTION_CANCEL);
        idle(600);
        touch(view, MotionEvent.ACTION_DOWN);
        idle(1000);
        assertTrue(view.isTouching());
        assertEquals(3, touches[0]);
        touch(view, MotionEvent.ACTION_UP);
        idle(1000);
        assertFalse(view.isTouching());
    }
}
