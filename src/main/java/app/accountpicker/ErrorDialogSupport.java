/*
 * Does the same job as ErrorDialog, but on the androidx fragment API. A factory stores the
 * caller's dialog and an optional cancel listener, onCreateDialog returns that dialog, and
 * onCancel passes any cancellation on to the listener.
 */
package app.accountpicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.internal.Preconditions2;
import app.meta.NonNull;
import app.meta.Nullable2;

public class ErrorDialogSupport extends DialogFragment {

    private DialogInterface.OnCancelListener cancelListener;

    @Nullable2
    private Dialog alertDialog;

    private Dialog dialog;

    @NonNull
    public static ErrorDialogSupport newInstance(@NonNull Dialog dialog) {
        return newInstanceWithCancelListener(dialog, null);
    }

    @NonNull
    public static ErrorDialogSupport newInstanceWithCancelListener(@NonNull Dialog dialog, @Nullable2 DialogInterface.OnCancelListener cancelListener) {
        ErrorDialogSupport fragment = new ErrorDialogSupport();
        dialog = Preconditions2.checkNotNull(dialog, "Cannot display null dialog");
        // Clearing the dialog's own listeners leaves cancellation reporting to this fragment,
        // which forwards it through onCancel to cancelListener.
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
        // The dialog field is null when the fragment was not made by a factory. The fragment then
        // stops showing as a dialog and returns an empty AlertDialog, built once from its context
        // and kept in alertDialog.
        if (result == null) {
            setShowsDialog(false);
            if (alertDialog == null) {
                alertDialog = new AlertDialog.Builder(Preconditions2.checkNotNull(getContext()))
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
