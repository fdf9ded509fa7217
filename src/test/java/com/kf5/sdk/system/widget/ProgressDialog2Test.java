/*
 * Shows the loading dialog over a plain activity and checks that its message lands in the dialog's
 * text view. It also checks that its loading animation runs while the dialog is shown and stops
 * once it is dismissed.
 */
package com.kf5.sdk.system.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import com.kf5.sdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The support chat's loading dialog (ProgressDialog2): its message, the spinner animating while shown and stopped on dismiss. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProgressDialog2Test {

    @Test
    public void theSpinnerRunsWhileShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // setMessage returns the dialog itself, so it can be chained onto the constructor before
        // show().
        ProgressDialog2 dialog = new ProgressDialog2(activity).setMessage("Loading");
        dialog.show();
        assertEquals("Loading", ((TextView) dialog.findViewById(R.id.kf5_progress_dialog_text)).getText().toString());
        // loadingAnimation is read as a field directly, which works because the test shares the
        // dialog's package.
        assertTrue(dialog.loadingAnimation.isRunning());
        dialog.dismiss();
        assertFalse(dialog.isShowing());
        assertFalse(dialog.loadingAnimation.isRunning());
        activity.finish();
    }
}
