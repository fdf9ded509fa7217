/*
 * Checks that resetDelBtn(true) on a row that has not been slid scrolls SlideLayout sideways by
 * exactly the delete button's measured width. The row is inflated from the translation-engine item
 * layout, then measured 400 px wide with free height and laid out before the call.
 */
package com.altatro.dict.ui.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import com.altatro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The swipe-to-delete row (SlideLayout): showing the delete button slides the row by the button's width. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SlideLayoutTest {

    @Test
    public void resetDelBtnShowsTheButtonFromAClosedRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SlideLayout row = (SlideLayout) LayoutInflater.from(activity).inflate(R.layout.item_translation_engine, null);
        row.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, row.getMeasuredWidth(), row.getMeasuredHeight());
        // The width is read after measure and layout, so it is the real size the scroll must
        // match.
        int buttonWidth = row.findViewById(R.id.delete_btn).getMeasuredWidth();

        row.resetDelBtn(true);

        assertEquals(buttonWidth, row.getScrollX());
        activity.finish();
    }
}
