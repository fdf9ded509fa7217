/*
 * Measures CountIndicatorView in dot mode and line mode, and taps it to check selection. Width is
 * the count times the item size, plus the gaps between items, plus horizontal padding. Line mode
 * is set through XML attributes. A tap is an ACTION_DOWN at some x, which moves the selection,
 * followed by performClick, which reports the selected index to the listener.
 */
package com.altatro.recite.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Job: the recite screens' count indicator (dots or lines; a tap picks the item under it and tells the listener). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CountIndicatorViewTest {

    private static void measure(View v) {
        // UNSPECIFIED in both directions lets the view report the size it wants.
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        v.measure(unspecified, unspecified);
    }

    @Test
    public void sizeFollowsModeCountRadiusAndSpacing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CountIndicatorView dots = new CountIndicatorView(activity);
        dots.setNumberOfItems(4);
        dots.setRadius(6);
        dots.setItemSpacing(8);
        dots.setPadding(1, 2, 3, 4);
        measure(dots);
        // With radius 6 each dot is 12 wide: 4 dots make 48, 3 gaps of 8 make 24, and left 1 plus
        // right 3 padding give 76.
        assertEquals(4 * 12 + 3 * 8 + 1 + 3, dots.getMeasuredWidth());
        // Height is one dot diameter, 12, plus top 2 and bottom 4 padding.
        assertEquals(12 + 2 + 4, dots.getMeasuredHeight());

        // mode 1 selects lines; no spacing attribute is given.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.mode, "1")
                .addAttribute(R.attr.numberOfItems, "3")
                .addAttribute(R.attr.lineLength, "20")
                .build();
        CountIndicatorView lines = new CountIndicatorView(activity, attrs);
        measure(lines);
        // 3 lines of 20 plus 2 gaps of 10 give 80, so a spacing of 10 is used although none was
        // set.
        assertEquals(3 * 20 + 2 * 10, lines.getMeasuredWidth());
        // A line is 2 dp thick whatever its count or length.
        assertEquals(EuUtil.dp2px(activity, 2), lines.getMeasuredHeight());
    }

    @Test
    public void aTapSelectsTheItemUnderItAndTellsTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CountIndicatorView view = new CountIndicatorView(activity);
        view.setNumberOfItems(4);
        // 120 pixels over 4 items gives cells of 30, counted as (0, 30], (30, 60] and so on: 70
        // falls in (60, 90], index 2.
        view.layout(0, 0, 120, 10);
        List<Integer> clicked = new ArrayList<>();
        view.setOnIndicatorClickListener(clicked::add);

        tap(view, 70f);
        tap(view, 30f);   // a cell's right edge belongs to that cell
        tap(view, 0f);    // left of the first cell: the choice stays as it was
        assertEquals(List.of(2, 0, 0), clicked);

        // A press alone, with no click, already moves the selection: 119 lies in the last cell,
        // index 3.
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 119f, 5f, 0));
        assertEquals(3, view.getNumberSelected());
    }

    /**
     * The down event sets the selection, and performClick then fires the click that reaches the
     * listener.
     */
    private static void tap(CountIndicatorView view, float x) {
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 5f, 0));
        view.performClick();
    }
}
