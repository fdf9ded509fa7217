/*
 * Drives the two-button dialog through a real Robolectric activity. It shows the dialog with a
 * message and two click actions, reads the bound texts back through the dialog's own views, clicks
 * both buttons and presses back, then dismisses it through the helper. The test reads the dialog's
 * state through the helper's static getDialog and isShowing rather than through a reference of its
 * own, and after dismissal getDialog answers null.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The permission prompts' dialog: the message and both buttons bound, kept open through the back key and the clicks, showing until dismissed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialogHelperTest {

    @Test
    public void twoButtonDialogRunsTheCallersActionsUntilDismissed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EuUtil.initialize(activity);
        // Each click action appends its side's name, so the list records both which actions ran
        // and in what order.
        List<String> clicks = new ArrayList<>();
        DialogHelper.showTwoButtonDialog(activity, "Allow storage to import books",
                v -> clicks.add("left"), v -> clicks.add("right"));

        Dialog dialog = DialogHelper.getDialog();
        assertTrue(DialogHelper.isShowing());
        assertEquals("Allow storage to import books",
                ((TextView) dialog.findViewById(R.id.subTitle)).getText().toString());
        // The caller passes no button label, so the left button's text comes from the dialog's
        // layout and is compared with that string resource as it stands.
        assertEquals(activity.getString(com.altatro.R.string.oOoO0ooO),
                ((TextView) dialog.findViewById(R.id.leftOrCenterButton)).getText().toString());
        dialog.findViewById(R.id.leftOrCenterButton).performClick();
        dialog.findViewById(R.id.rightButton).performClick();
        // Back is pressed after both clicks and adds nothing to the list, and the dialog still
        // shows afterwards, so neither the clicks nor back close it.
        dialog.onBackPressed();
        assertEquals("[left, right]", clicks.toString());
        assertTrue(dialog.isShowing());

        DialogHelper.dismiss();
        // Idling the main looper lets any queued dismissal work finish before the helper's state
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(DialogHelper.isShowing());
        assertNull(DialogHelper.getDialog());
    }
}
