/*
 * Dismiss listener for a JalveTraControlConfigActivity that also keeps the AlertDialog passed to
 * its constructor; onDismiss is native.
 */
package app.recite.callbacks;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.JalveTraControlConfigActivity;

public final class ConfigDismissListener implements DialogInterface.OnDismissListener {
    public final JalveTraControlConfigActivity activity;
    /**
     * Fixed at construction and kept apart from the DialogInterface argument of onDismiss; the
     * constructor does not compare the two.
     */
    public final androidx.appcompat.app.AlertDialog dialog;

    public ConfigDismissListener(JalveTraControlConfigActivity activity, androidx.appcompat.app.AlertDialog dialog) {
        this.activity = activity; this.dialog = dialog;
    }

    @Override
    public native void onDismiss(DialogInterface dialog);

    static { NativeUtil.classes3Ini0(0x230); }
}
