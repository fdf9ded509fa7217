/*
 * Builds the tab switch from an attribute set and reads back its children. The first tab's top
 * padding must come from tabPaddingTop, and its left padding must not come from tabTextSize. A
 * switch built in code with no attributes must have no tabs.
 */
package com.altatro.dict.ui.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.util.AttributeSet;
import android.view.View;

import com.altatro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The two-way tab switch (TabSwitchView): each tab takes the layout's padding attributes, not its text size. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TabSwitchViewTest {

    @Test
    public void tabsTakeThePaddingAttributesNotTheTextSize() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The text size is 30px, far from either padding value, so a tab that took its padding
        // from the text size would show 30 and not 11 or 6.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.tabs, "@array/choiceEntries")
                .addAttribute(R.attr.tabTextSize, "30px")
                .addAttribute(R.attr.tabPaddingTop, "6px")
                .build();
        TabSwitchView view = new TabSwitchView(activity, attrs);

        View tab = view.getChildAt(0);
        // No left padding attribute is given, so 11 is the left padding the tab gets by default.
        assertEquals(11, tab.getPaddingLeft());
        assertEquals(6, tab.getPaddingTop());
        activity.finish();
    }

    @Test
    public void builtInCodeWithoutTabsHasNoTabs() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TabSwitchView view = new TabSwitchView(activity);

        // With no tabs attribute there are no entries, so no child views are added.
        assertEquals(0, view.getChildCount());
        activity.finish();
    }
}
