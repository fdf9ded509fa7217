/*
 * Builds the row from an attribute set as layout inflation would, checks that the title and
 * subtitle views show the attribute text, then drives the checked state through clicks and
 * setChecked. The size of the reported list shows which changes reach the listener.
 */
package com.altatro.dict.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.util.AttributeSet;
import android.widget.TextView;

import com.altatro.dict.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** A settings row with a radio button, a title and a subtitle, as screens declare it in their layouts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RadioWithSubTitleViewTest {

    @Test
    public void rowFromAttributesChecksOnceOnClickAndReports() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Attribute values are given as strings, and the boolean attribute is resolved from
        // "false".
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.attrTitleText, "Daily goal")
                .addAttribute(R.attr.attrSubtitleText, "20 words a day")
                .addAttribute(R.attr.attrChecked, "false")
                .build();
        RadioWithSubTitleView row = new RadioWithSubTitleView(activity, attrs);
        assertEquals("Daily goal", ((TextView) row.findViewById(R.id.titleView)).getText().toString());
        assertEquals("20 words a day", ((TextView) row.findViewById(R.id.subtitleView)).getText().toString());
        assertFalse(row.isChecked());

        List<Boolean> reported = new ArrayList<>();
        row.setOnCheckedChangeListener((checked, message) -> reported.add(checked));
        // The first click checks the row and reports true. The second leaves it checked and
        // reports nothing, so a click does not uncheck it.
        row.performClick();
        assertTrue(row.isChecked());
        row.performClick();
        assertTrue(row.isChecked());
        assertEquals(1, reported.size());
        assertTrue(reported.get(0));

        // setChecked(false) reports as well, which adds false as the second entry.
        row.setChecked(false);
        assertEquals(2, reported.size());
        assertFalse(reported.get(1));
    }
}
