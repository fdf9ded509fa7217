package com.altatro.dict.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The rounded label (RoundTextView, the study lists' tags, the recite book rows' badges): wrapped, it takes its text
 * and padding, held to the parent's limit; set exactly, it takes the given size; an unlimited height keeps the text's
 * height; no text wraps to the padding alone; a new text size shows at the next measure.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoundTextViewTest {

    private static int[] measure(RoundTextView view, int widthSpec, int heightSpec) {
        view.measure(widthSpec, heightSpec);
        return new int[] {view.getMeasuredWidth(), view.getMeasuredHeight()};
    }

    private static int atMost(int size) {
        return MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST);
    }

    @Test
    public void measuresToTextAndPaddingWithinTheParentsLimit() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RoundTextView view = new RoundTextView(activity);
        view.setPadding(10, 6, 10, 6);
        view.setText("vocabulary");

        int[] wrapped = measure(view, atMost(1000), atMost(1000));
        // Width must exceed the 10 + 10 padding and height the 6 + 6, both staying under the 1000
        // limit.
        assertTrue(wrapped[0] > 20 && wrapped[0] < 1000);
        assertTrue(wrapped[1] > 12 && wrapped[1] < 1000);
        // A limit below the content size wins: AT_MOST 5 gives a width of 5 and AT_MOST 8 a height
        // of 8.
        assertEquals(5, measure(view, atMost(5), atMost(1000))[0]);
        assertEquals(8, measure(view, atMost(1000), atMost(8))[1]);
        int[] exact = measure(view, MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(40, MeasureSpec.EXACTLY));
        assertEquals(300, exact[0]);
        assertEquals(40, exact[1]);
        // An UNSPECIFIED height of size 0 must not collapse to 0; it equals the wrapped height.
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        assertEquals(wrapped[1], measure(view, atMost(1000), unspecified)[1]);

        // The new text size is taken at the next measure, so both sides grow.
        view.setTextSize(120);
        int[] larger = measure(view, atMost(1000), atMost(1000));
        assertTrue(larger[0] > wrapped[0] && larger[1] > wrapped[1]);

        // Null text reads back as an empty string and wraps to the 10 + 10 horizontal padding
        // alone.
        view.setText(null);
        assertEquals("", view.getText());
        assertEquals(20, measure(view, atMost(1000), atMost(1000))[0]);
    }
}
