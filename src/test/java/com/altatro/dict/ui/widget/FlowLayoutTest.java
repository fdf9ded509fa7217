/*
 * Checks FlowLayout's measure and layout passes. Children go left to right with horizontal spacing
 * and wrap to a new line when the next one would pass the width. Gone children are skipped. Under
 * MODE_WRAP the height is the sum of the lines plus spacing, while under MODE_EXACTLY the height
 * spec is used as is.
 */
package com.altatro.dict.ui.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import com.altatro.utils.EuUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The flash card's word rows (FlowLayout): children wrap to a new line when the next one no longer fits. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FlowLayoutTest {

    /**
     * Adds a plain View with a fixed pixel size, so its measured size equals the numbers given.
     */
    private static View child(Activity activity, FlowLayout parent, int width, int height) {
        View view = new View(activity);
        parent.addView(view, new ViewGroup.LayoutParams(width, height));
        return view;
    }

    @Test
    public void childrenWrapIntoLinesAndTheHeightWrapsTheLines() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EuUtil.initialize(activity);
        FlowLayout layout = new FlowLayout(activity);
        layout.setHorizontalSpacing(4);
        layout.setVerticalSpacing(4);
        layout.setHeightMode(FlowLayout.MODE_WRAP);
        View first = child(activity, layout, 40, 20);
        View gone = child(activity, layout, 40, 80);
        gone.setVisibility(View.GONE);
        View second = child(activity, layout, 40, 20);
        View third = child(activity, layout, 40, 30);

        // An exact width of 100 fits two 40-wide children plus one 4 px gap (84). A third child
        // would need 128, so it wraps to a second line.
        layout.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.AT_MOST));
        layout.layout(0, 0, layout.getMeasuredWidth(), layout.getMeasuredHeight());

        assertEquals(100, layout.getMeasuredWidth());
        // two lines: 20 high, the spacing, 30 high
        assertEquals(54, layout.getMeasuredHeight());
        assertEquals(0, first.getLeft());
        // 44 is the first child's width of 40 plus the 4 px horizontal spacing.
        assertEquals(44, second.getLeft());
        assertEquals(0, second.getTop());
        assertEquals(0, third.getLeft());
        // The second line starts at the first line's height of 20 plus 4 px of vertical spacing,
        // and its 30-high child then ends at 54.
        assertEquals(24, third.getTop());
        assertEquals(54, third.getBottom());
        activity.finish();
    }

    @Test
    public void exactHeightModeTakesTheHeightSpec() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EuUtil.initialize(activity);
        FlowLayout layout = new FlowLayout(activity);
        layout.setHeightMode(FlowLayout.MODE_EXACTLY);
        child(activity, layout, 40, 20);

        layout.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));

        // MODE_EXACTLY ignores the single 20-high line and takes the 60 from the exact height
        // spec.
        assertEquals(60, layout.getMeasuredHeight());
        activity.finish();
    }
}
