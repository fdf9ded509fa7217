/*
 * Drives the action sheet dialog on a live Robolectric activity and reads its views by resource
 * id. ShadowDialog.getLatestDialog finds the dialog that show() opened. The tests check that rows
 * are added in order, that a tap reports a 1-based position and dismisses the sheet, that cancel
 * reports nothing, that colour and size reach both a row and the cancel text, and that the scroll
 * area's height depends on how many rows there are.
 */
package com.kf5.sdk.system.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kf5.sdk.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The support SDK's bottom action sheet: rows from the items, a tap reports its 1-based place and closes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActionSheetTest {
    private Activity activity;

    @Before
    public void setUp() {
        // A fully set up activity gives the dialog its window and resources; tearDown finishes it
        // after each test.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        activity.finish();
    }

    @Test
    public void aTappedRowReportsItsPlaceAndCloses() {
        List<Integer> taps = new ArrayList<>();
        // addColoredItem takes the text, a colour and a size in dp; the listener records the
        // position it is handed.
        new ActionSheet(activity).build()
                .addColoredItem("Copy", Color.RED, 20, taps::add)
                .addColoredItem("Share", Color.BLUE, 20, taps::add)
                .show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        LinearLayout rows = dialog.findViewById(R.id.kf5_lLayout_content);
        assertEquals(2, rows.getChildCount());
        TextView share = (TextView) rows.getChildAt(1);
        assertEquals("Share", share.getText().toString());
        assertEquals(Color.BLUE, share.getCurrentTextColor());
        TextView cancel = dialog.findViewById(R.id.kf5_txt_cancel);
        // The cancel text takes red, the colour of the first coloured item, not blue from the
        // last.
        assertEquals(Color.RED, cancel.getCurrentTextColor());
        float px20 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, activity.getResources().getDisplayMetrics());
        // The expected size is 20 dp converted with the display metrics; the tolerance absorbs
        // float rounding.
        assertEquals(px20, cancel.getTextSize(), 0.01f);
        assertEquals(px20, share.getTextSize(), 0.01f);
        share.performClick();
        // Share is child index 1 but reports 2, so positions count from 1.
        assertEquals(List.of(2), taps);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void sevenRowsCapTheScrollAreaAtHalfTheScreenAndCancelReportsNothing() {
        List<Integer> taps = new ArrayList<>();
        ActionSheet sheet = new ActionSheet(activity).build();
        for (int i = 0; i < 6; i++) {
            sheet.addStyledItem("Row " + i, ActionSheet.SheetColor.Blue, taps::add);
        }
        sheet.show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Six rows leave the scroll area at MATCH_PARENT; the seven-row sheet below must be fixed
        // at half the display height.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, dialog.findViewById(R.id.kf5_sLayout_content).getLayoutParams().height);
        dialog.findViewById(R.id.kf5_txt_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(taps.isEmpty());

        ActionSheet seven = new ActionSheet(activity).build();
        for (int i = 0; i < 7; i++) {
            seven.addStyledItem("Row " + i, ActionSheet.SheetColor.Blue, taps::add);
        }
        seven.show();
        dialog = ShadowDialog.getLatestDialog();
        // Integer half of the default display's height, so an 800-pixel display would give 400.
        int half = ((WindowManager) activity.getSystemService(Activity.WINDOW_SERVICE)).getDefaultDisplay().getHeight() / 2;
        assertEquals(half, dialog.findViewById(R.id.kf5_sLayout_content).getLayoutParams().height);
        dialog.dismiss();
    }

    @Test
    public void aStyledRowAndTheCancelRowShowTheStyleColour() {
        new ActionSheet(activity).build()
                .addStyledItem("Delete", ActionSheet.SheetColor.Red, which -> { })
                .show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        LinearLayout rows = dialog.findViewById(R.id.kf5_lLayout_content);
        TextView row = (TextView) rows.getChildAt(0);
        assertEquals(Color.parseColor("#FD4A2E"), row.getCurrentTextColor());
        TextView cancel = dialog.findViewById(R.id.kf5_txt_cancel);
        // A styled item colours the cancel text as well, just as a coloured item does.
        assertEquals(Color.parseColor("#FD4A2E"), cancel.getCurrentTextColor());
        dialog.dismiss();
    }
}
