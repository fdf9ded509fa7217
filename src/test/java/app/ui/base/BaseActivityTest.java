/*
 * Sets the shared preferences the app's screens read and opens the intro editor activity. It then
 * steps the progress dialog through a value dialog and a message dialog, idling the main looper
 * after each call so posted work has run.
 */
package app.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.altatro.activity.BelreLorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.env.EuApplication;

/** The screens' progress dialog (on the intro editor): the value dialog follows the updates, held open unless asked, gone on dismissal, shown again with a message. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseActivityTest {

    @Test
    public void progressDialogFollowsUpdatesUntilDismissed() {
        // This static field is set by hand because the test runs on a plain Application, not
        // EuApplication.
        EuApplication.preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        BelreLorActivity screen = Robolectric.buildActivity(BelreLorActivity.class).setup().get();

        // Opened with false, the argument under which the back press below leaves the dialog
        // showing.
        screen.showBaseProgressValueDialog(false);
        screen.updateBaseProgressValueDialog(40);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.baseProgressDialog.isShowing());
        assertEquals(40, screen.baseProgressDialog.getProgress());
        // The back press does not close the value dialog opened with false.
        screen.baseProgressDialog.onBackPressed();
        assertTrue(screen.baseProgressDialog.isShowing());

        screen.dismissBaseProgressDialog();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.baseProgressDialog.isShowing());

        // The same baseProgressDialog field now shows a message dialog, and this time a back press
        // closes it.
        screen.showBaseProgressDialog("Saving the intro");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.baseProgressDialog.isShowing());
        assertEquals("Saving the intro", shadowOf(screen.baseProgressDialog).getMessage().toString());
        // Unlike the value dialog above, this one closes on back.
        screen.baseProgressDialog.onBackPressed();
        assertFalse(screen.baseProgressDialog.isShowing());
    }
}
