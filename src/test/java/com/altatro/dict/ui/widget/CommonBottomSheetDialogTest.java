/*
 * Exercises CommonBottomSheetDialog in list mode and button mode and checks which listener
 * callback each user action reaches. Each test configures a sheet with a mode, a title and
 * content, and attaches a listener that records calls into the shared events list. It then shows
 * the sheet, finds the live AlertDialog through Robolectric's latest-dialog shadow, clicks or
 * cancels, and idles the main looper. Finally it checks the recorded events and that the dialog
 * closed.
 */
package com.altatro.dict.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The bottom sheet that screens open to offer a choice: a titled list, or one button, with a cancel row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonBottomSheetDialogTest {
    /**
     * Host for the sheets. A fresh, started activity is built before each test.
     */
    private Activity activity;
    /**
     * Callback log, one string per call in arrival order. JUnit creates a new instance for each
     * test, so the log starts empty every time.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Runs once the activity exists and before any sheet is built in a test.
        EuUtil.initialize(activity);
    }

    /**
     * Returns the root view of the newest dialog's window, reached through the sheet's bottom
     * layout. Asserting isShowing first makes a sheet that failed to show fail on a clear
     * assertion rather than on a null view.
     */
    private View shownContent() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.findViewById(R.id.content_bottom_layout).getRootView();
    }

    @Test
    public void listModeReportsTheChosenItemAndCloses() {
        CommonBottomSheetDialog sheet = new CommonBottomSheetDialog(activity);
        // The list has three rows, so positions 0 to 2 are valid, and the click below picks the
        // middle one, "Letter".
        sheet.setDialogListMode(CommonBottomSheetDialog.CONTENT_TYPE_LIST, "Sort by",
                new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, Arrays.asList("Time", "Letter", "Level")));
        sheet.setListItemClickListener(new CommonBottomSheetDialog.OnContentListItemClickListener() {
            @Override
            public void onItemClick(int index) {
                events.add("item " + index);
            }

            @Override
            public void onCancel() {
                events.add("cancel");
            }
        });
        sheet.showDialog();
        View content = shownContent();
        assertEquals("Sort by", ((TextView) content.findViewById(R.id.content_sheet_title)).getText().toString());
        ListView list = content.findViewById(R.id.content_sheet_list);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(3, list.getAdapter().getCount());

        // performItemClick passes position 1 and id 1 to the ListView's item-click listener. The
        // expected event "item 1" shows that the sheet passes on the position, not the row's
        // label.
        list.performItemClick(list, 1, 1);
        // Idling the main looper lets any posted dismissal or callback run before the checks.
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("item 1"), events);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void buttonModeWithoutTitleHidesTheTitleAndCancelRowCancels() {
        CommonBottomSheetDialog sheet = new CommonBottomSheetDialog(activity);
        // The title is an empty string, and the checks below expect this to hide both the title
        // and its divider. The last argument is the button's text colour, here opaque red.
        sheet.setDialogButtonMode(CommonBottomSheetDialog.CONTENT_TYPE_BUTTON, "", "Delete", 0xFFFF0000);
        sheet.setContentButtonClickListener(new CommonBottomSheetDialog.OnContentButtonClickListener() {
            @Override
            public void onButtonClick() {
                events.add("button");
            }

            @Override
            public void onCancel() {
                events.add("cancel");
            }
        });
        sheet.showDialog();
        View content = shownContent();
        assertEquals(View.GONE, content.findViewById(R.id.content_sheet_title).getVisibility());
        assertEquals(View.GONE, content.findViewById(R.id.content_sheet_title_divider).getVisibility());
        TextView button = content.findViewById(R.id.content_sheet_button);
        assertEquals("Delete", button.getText().toString());
        assertEquals(0xFFFF0000, button.getCurrentTextColor());

        // Clicking the bottom layout, not the button, must report cancel, must not report the
        // button, and must close the sheet.
        content.findViewById(R.id.content_bottom_layout).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(events.contains("cancel"));
        assertFalse(events.contains("button"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void cancellingTheSheetTellsTheItemListenerV2() {
        CommonBottomSheetDialog sheet = new CommonBottomSheetDialog(activity);
        sheet.setDialogListMode(CommonBottomSheetDialog.CONTENT_TYPE_LIST, "Sort by",
                new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, Arrays.asList("Time", "Letter")));
        // The V2 listener receives the item itself, typed here as String, instead of its index.
        sheet.setContentListItemClickListenerV2(new CommonBottomSheetDialog.OnContentListItemClickListenerV2<String>() {
            @Override
            public void onItemClick(String item) {
                events.add("item " + item);
            }

            @Override
            public void onCancel() {
                events.add("cancel");
            }
        });
        sheet.showDialog();
        // Cancelling the dialog directly, as the back key does, must reach the V2 listener's
        // onCancel and nothing else; no item event may appear.
        ShadowDialog.getLatestDialog().cancel();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("cancel"), events);
    }
}
