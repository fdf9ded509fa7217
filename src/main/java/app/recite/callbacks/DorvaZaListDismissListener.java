/*
 * Dismiss callback that keeps a DorvaZaListActivity for its native onDismiss. Android calls
 * onDismiss after the dialog is dismissed, whether by a button, by cancelling or from code.
 */
package app.recite.callbacks;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.DorvaZaListActivity;

public final class DorvaZaListDismissListener implements DialogInterface.OnDismissListener {
    public final DorvaZaListActivity activity;
    static { NativeUtil.classes3Ini0(666); }
    public DorvaZaListDismissListener(DorvaZaListActivity activity) { this.activity = activity; }
    @Override
    public final native void onDismiss(DialogInterface dialog);
}
