/*
 * Checks that onOptionsItemSelected reports android.R.id.home as handled and finishes the screen,
 * while another item is reported unhandled.
 */
package com.altatro.dict.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ToolbarActivityTest {

    /** The up button of a toolbar screen closes it; another menu item leaves it open. */
    @Test
    public void homeItemFinishesTheScreen() {
        // Only create is run, which is enough to reach the menu handling.
        ToolbarActivity activity = Robolectric.buildActivity(ToolbarActivity.class).create().get();

        // android.R.id.copy stands for any non-home item: not handled, and the screen stays open.
        assertFalse(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.copy)));
        assertFalse(activity.isFinishing());

        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(activity.isFinishing());
    }
}
