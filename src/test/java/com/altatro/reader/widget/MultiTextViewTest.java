/*
 * Feeds raw touch events to a MultiTextView built with tabIndex 3 and records the indices passed
 * to its tab-click callback. The first press and quick release must check the view and report 3.
 * The second press is held for 600 ms before release and must uncheck the view without reporting.
 */
package com.altatro.reader.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.altatro.dict.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The reader's menu tab (MultiTextView): a press toggles it, a quick release reports its tab, a long one doesn't. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MultiTextViewTest {

    /**
     * Down time and event time are both now, at point (1, 1); the long press comes from real
     * sleeping between calls, not from these times.
     */
    private static MotionEvent touch(int action) {
        return MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 1f, 1f, 0);
    }

    @Test
    public void aQuickTapTogglesAndReportsItsTabALongPressOnlyToggles() throws Exception {
        MultiTextView tab = new MultiTextView(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.tabIndex, "3").build());
        List<Integer> seen = new ArrayList<>();
        // Each reported tab index is appended, so the list shows how many reports fired as well as
        // their values.
        tab.setOnTabClick(seen::add);

        tab.onTouchEvent(touch(MotionEvent.ACTION_DOWN));
        tab.onTouchEvent(touch(MotionEvent.ACTION_UP));
        assertTrue(tab.isChecked());
        assertEquals(List.of(3), seen);

        tab.onTouchEvent(touch(MotionEvent.ACTION_DOWN));
        // Sleeping 600 ms makes the second release a long one; the view still toggles back to
        // unchecked but adds nothing to seen.
        Thread.sleep(600);
        tab.onTouchEvent(touch(MotionEvent.ACTION_UP));
        assertFalse(tab.isChecked());
        assertEquals(List.of(3), seen);
    }
}
