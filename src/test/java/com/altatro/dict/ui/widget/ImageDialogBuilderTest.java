/*
 * Drives ImageDialogBuilder through its fluent setters and showDialog, then reads the shown
 * dialog's views by id to check texts, colours, visibility, window width and click routing. A
 * preset, two-button or single-button, picks the layout, and the setters fill in the titles and
 * buttons. showDialog returns the shown Dialog, or null when the activity is finishing. Button
 * listeners record their clicks in a shared list.
 */
package com.altatro.dict.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The picture dialog that screens build and show (ImageDialogBuilder.showDialog): title, subtitle and buttons bound
 * from the builder, a highlighted button in the highlight colour, one button left when asked, and no dialog over a
 * closing screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageDialogBuilderTest {
    private Activity activity;
    /**
     * Labels of the button listeners that fired, in click order.
     */
    private final List<String> clicks = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        EuUtil.initialize(activity);
    }

    /**
     * Finds the view under the given id in the dialog's window and casts it to TextView. Every id
     * passed here belongs to a title or button text view.
     */
    private static TextView text(Dialog dialog, int id) {
        return (TextView) dialog.findViewById(id);
    }

    @Test
    public void twoButtonDialogBindsTextsAndHighlightsOnlyTheChosenButton() {
        // Only the right button is flagged for highlight, so only it should take the highlight
        // colour.
        Dialog dialog = new ImageDialogBuilder().defaultTwoButtonDialog()
                .setTitle("Small window").setSubTitle("Tap a word\nto look it up")
                .highLightColor(0xFFFF0000)
                .leftButton("Later", v -> clicks.add("left"), false)
                .rightButton("Open", v -> clicks.add("right"), true)
                .showDialog(activity);

        assertTrue(dialog.isShowing());
        assertEquals("Small window", text(dialog, R.id.title).getText().toString());
        assertEquals("Tap a word\nto look it up", text(dialog, R.id.subTitle).getText().toString());
        TextView left = text(dialog, R.id.leftOrCenterButton);
        TextView right = text(dialog, R.id.rightButton);
        assertEquals("Later", left.getText().toString());
        assertEquals("Open", right.getText().toString());
        assertEquals(0xFFFF0000, right.getCurrentTextColor());
        assertNotEquals(0xFFFF0000, left.getCurrentTextColor());
        // The window width must be 300 dp converted to pixels at the activity's density.
        assertEquals(EuUtil.dp2px(activity, 300), dialog.getWindow().getAttributes().width);

        left.performClick();
        right.performClick();
        // Each click reaches only its own listener, in the order the buttons were clicked.
        assertEquals(List.of("left", "right"), clicks);
    }

    @Test
    public void singleAndCenterButtonsAndAClosingScreen() {
        // setTwoButtonShowSingle(true) makes the two-button layout hide the left button and keep
        // only the right one.
        Dialog dialog = new ImageDialogBuilder().defaultTwoButtonDialog().setTwoButtonShowSingle(true)
                .setTitle("t").leftButton("Later", v -> clicks.add("left"), false)
                .rightButton("Open", v -> clicks.add("right"), false)
                .showDialog(activity);
        assertEquals(View.GONE, dialog.findViewById(R.id.leftOrCenterButton).getVisibility());
        assertEquals("Open", text(dialog, R.id.rightButton).getText().toString());

        ImageDialogBuilder builder = new ImageDialogBuilder().defaultSingleButtonDialog().setTitle("t");
        // Calling dismiss on the builder closes the dialog it showed, as the isShowing check below
        // confirms. This listener never touches clicks, so that list stays empty.
        builder.centerButton("OK", v -> builder.dismiss(), false);
        Dialog single = builder.showDialog(activity);
        TextView center = text(single, R.id.leftOrCenterButton);
        assertEquals("OK", center.getText().toString());
        center.performClick();
        assertFalse(single.isShowing());
        assertTrue(clicks.isEmpty());

        // Once the activity is finishing, showDialog shows nothing and returns null instead of a
        // dialog.
        activity.finish();
        assertNull(new ImageDialogBuilder().defaultSingleButtonDialog().setTitle("t").showDialog(activity));
    }

    @Test
    public void aBuilderWithoutALayoutShowsAPlainDialog() {
        // No preset is chosen here, yet showDialog still returns a dialog that is showing.
        Dialog dialog = new ImageDialogBuilder().setTitle("t").showDialog(activity);
        assertTrue(dialog.isShowing());
    }
}
