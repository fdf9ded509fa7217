/*
 * Fragment on the platform fragment API that shows a Dialog supplied by the caller. A factory
 * stores the dialog and an optional cancel listener in the new fragment. onCreateDialog then hands
 * that dialog to the framework, and onCancel forwards any cancellation to the stored listener.
 */
package app.accountpicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

import app.internal.Preconditions2;
import app.meta.NonNull;
import app.meta.Nullable2;

public class ErrorDialog extends DialogFragment {

    private DialogInterface.OnCancelListener cancelListener;
    @Nullable2
    private Dialog alertDialog;
    private Dialog dialog;

    @NonNull
    public static ErrorDialog newInstance(@NonNull Dialog dialog) {
        return newInstanceWithCancelListener(dialog, null);
    }

    @NonNull
    public static ErrorDialog newInstanceWithCancelListener(@NonNull Dialog dialog, @Nullable2 DialogInterface.OnCancelListener cancelListener) {
        ErrorDialog fragment = new ErrorDialog();
        dialog = Preconditions2.checkNotNull(dialog, "Cannot display null dialog");
        // The dialog's own cancel and dismiss listeners are cleared, so cancellation reaches the
        // caller only through onCancel and cancelListener.
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        fragment.dialog = dialog;
        if (cancelListener != null) {
            fragment.cancelListener = cancelListener;
        }
        return fragment;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialogInterface) {
        if (cancelListener != null) {
            cancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable2 Bundle savedInstanceState) {
        Dialog result = dialog;
        // Only the factories set the dialog field, so an instance made any other way arrives here
        // with null. In that case the fragment stops showing as a dialog and returns an empty
        // AlertDialog, which is built once from the attached activity and then reused.
        if (result == null) {
            setShowsDialog(false);
            if (alertDialog == null) {
                alertDialog = new AlertDialog.Builder(Preconditions2.checkNotNull(getActivity()))
                        .create();
            }
            result = alertDialog;
        }
        return result;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable2 String tag) {
        super.show(manager, tag);
    }
}
