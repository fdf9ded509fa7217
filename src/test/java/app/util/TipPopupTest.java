/*
 * Creates a TipPopup over a freshly set-up activity, shows a tip with a message and a second,
 * shorter text, and checks that each lands in its own view of the popup's content. It closes the
 * popup through the static dismissCurrent, not through the instance.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import com.altatro.dict.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The tip that the permission request shows over the screen (PermissionHelper), and its dismissal. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TipPopupTest {
    @Test
    public void tipShowsOverTheActivityUntilDismissed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TipPopup popup = TipPopup.create(activity);
        popup.showTip("Storage access lets you import dictionaries", "Storage");

        assertTrue(popup.isShowing());
        assertEquals("Storage access lets you import dictionaries",
                ((TextView) popup.getContentView().findViewById(R.id.oooooO0o)).getText().toString());
        assertEquals("Storage", ((TextView) popup.getContentView().findViewById(R.id.oooO0OOO)).getText().toString());

        // dismissCurrent is called on the class, not on popup, yet popup stops showing, so create
        // or showTip keeps the shown popup where the static call can find it.
        TipPopup.dismissCurrent();
        assertFalse(popup.isShowing());
    }
}
