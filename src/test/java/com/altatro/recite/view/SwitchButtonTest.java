package com.altatro.recite.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/** The recite settings' switch (SwitchButton): a tap flips it, a drag of the thumb settles it by how far it went. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SwitchButtonTest {

    private static MotionEvent touch(int action, float x) {
        // Down time and event time are the same moment, and y is 5 for every event; only x differs
        // between events.
        return MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, 5f, 0);
    }

    @Test
    public void aTapFlipsAndADragSettlesByTheThumbsTravel() {
        SwitchButton button = new SwitchButton(RuntimeEnvironment.getApplication());
        // The bare mode constant is itself a valid spec: it means size 0, unspecified.
        button.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = button.getMeasuredWidth();
        // Laid out at its own measured size, so x = 1 lands at the left end of the track and x =
        // width at the right end.
        button.layout(0, 0, width, button.getMeasuredHeight());
        List<Boolean> seen = new ArrayList<>();
        // The listener records one entry per change of the checked state.
        button.setOnCheckedChangeListener(seen::add);

        button.performClick();
        assertTrue(button.isChecked());
        button.performClick();
        assertFalse(button.isChecked());

        // press on the thumb at the left end, drag it to the right end, let go
        button.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 1));
        button.onTouchEvent(touch(MotionEvent.ACTION_MOVE, width));
        button.onTouchEvent(touch(MotionEvent.ACTION_UP, width));
        assertTrue(button.isChecked());
        // The two taps and the drag each produce one change, and they are recorded in that order.
        assertEquals(List.of(true, false, true), seen);
    }
}
