/*
 * Shows an AlertDialog at once with the message and the system OK and Cancel labels, returning no
 * handle to it.
 */
package util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** A confirm dialog: OK runs the confirm action, Cancel the cancel action. */
public final class DialogUtils {
    private DialogUtils() {
    }

    public static void showDialog(Context context, CharSequence message, DialogInterface.OnClickListener confirm,
            DialogInterface.OnClickListener cancel) {
        // Either listener may be null, in which case that button just closes the dialog.
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, confirm)
                .setNegativeButton(android.R.string.cancel, cancel)
                .show();
    }
}
