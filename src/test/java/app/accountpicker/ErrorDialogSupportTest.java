/*
 * Builds a real FragmentActivity with Robolectric and hands ErrorDialogSupport an AlertDialog plus
 * a cancel listener that records into a list. It shows the fragment, cancels the dialog, and
 * checks that exactly that dialog reached the listener.
 */
package app.accountpicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Play services' error dialog fragment: it shows the dialog it was given, and cancelling that
 * dialog reaches the caller's cancel listener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ErrorDialogSupportTest {

    @Test
    public void showsTheGivenDialogAndPassesOnItsCancel() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AlertDialog given = new AlertDialog.Builder(activity).setMessage("Update Play services").create();
        List<DialogInterface> cancelled = new ArrayList<>();
        ErrorDialogSupport fragment = ErrorDialogSupport.newInstanceWithCancelListener(given, cancelled::add);

        fragment.show(activity.getSupportFragmentManager(), "GooglePlayServicesErrorDialog");
        // show only commits a transaction. Executing the pending transactions makes the fragment
        // create its dialog before getDialog is checked.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertSame(given, fragment.getDialog());
        assertTrue(given.isShowing());

        given.cancel();
        // The dialog's cancel callback is sent as a message on the main looper, so the looper is
        // idled before the list is read.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(given), cancelled);
    }
}
