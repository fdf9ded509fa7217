package app.recite.callbacks;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.JalveTraControlConfigActivity;

/**
 * Callback for handling game dialog show events.
 */
public final class JalveTraDialogShowListener implements DialogInterface.OnShowListener {

    static {
        // Runs once at class initialization, before any constructor runs.
        NativeUtil.classes3Ini0(505);
    }

    public final JalveTraControlConfigActivity activity;
    public final AlertDialog dialog;
    public final int first;
    public final int second;

    /**
     * @param act The activity.
     * @param dlg The dialog.
     * @param f The first index.
     * @param s The second index.
     */
    public JalveTraDialogShowListener(JalveTraControlConfigActivity act, AlertDialog dlg, int f, int s) {

        this.activity = act;
        // The dialog reference is kept so the native handler can reach the dialog being shown.
        this.dialog = dlg;
        this.first = f;
        // Both integers are stored as given. No check confirms they are valid indices.
        this.second = s;
    }

    /**
     * @param dlg The dialog.
     */
    @Override
    public final native void onShow(DialogInterface dlg);
}
