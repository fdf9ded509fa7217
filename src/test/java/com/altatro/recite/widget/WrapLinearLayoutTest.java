/*
 * Measures a horizontal WrapLinearLayout that is 400 pixels wide. Its first child has a left
 * margin of 20, its second child is 50 wide, and the first child's width is varied to find where
 * the row stacks. Measuring is what changes the orientation and the first child's margin, so every
 * assertion reads them after measure.
 */
package com.altatro.recite.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The two-part row (WrapLinearLayout): side by side while both parts fit in half the row, else stacked without side margins. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WrapLinearLayoutTest {

    /**
     * Only the first child's width varies; the row is measured exactly 400 wide with unbounded
     * height before it is returned.
     */
    private static WrapLinearLayout row(int firstWidth) {
        WrapLinearLayout layout = new WrapLinearLayout(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams first = new LinearLayout.LayoutParams(firstWidth, 10);
        first.leftMargin = 20;
        layout.addView(new View(layout.getContext()), first);
        layout.addView(new View(layout.getContext()), new LinearLayout.LayoutParams(50, 10));
        layout.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        return layout;
    }

    @Test
    public void partsThatFitStayInARowAndAWidePartStacksThem() {
        // (400 - 20) / 2 = 190: a 189-wide part fits
        WrapLinearLayout narrow = row(189);
        assertEquals(LinearLayout.HORIZONTAL, narrow.getOrientation());
        // Side by side, the height is that of a single 10-high child.
        assertEquals(10, narrow.getMeasuredHeight());
        assertEquals(20, ((LinearLayout.LayoutParams) narrow.getChildAt(0).getLayoutParams()).leftMargin);

        WrapLinearLayout wide = row(190);
        // At 190 the part no longer fits, so measuring switched the layout to vertical.
        assertEquals(LinearLayout.VERTICAL, wide.getOrientation());
        // Stacked, the two 10-high children add up to 20.
        assertEquals(20, wide.getMeasuredHeight());
        // Stacking removes the first child's left margin, which reads 0 after measure.
        assertEquals(0, ((LinearLayout.LayoutParams) wide.getChildAt(0).getLayoutParams()).leftMargin);
    }
}
