/*
 * Dialog listener that keeps a DictMngActivity and an item list. The native onClick receives the
 * dialog and the which index.
 */
package app.listeners.regsuccess;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.DictMngActivity;

import java.util.ArrayList;

public final class DictMngDialogListener implements DialogInterface.OnClickListener {

    public final DictMngActivity activity;
    /**
     * Raw type, stored by reference and not copied, so later edits to the caller's list are
     * visible here.
     */
    public final ArrayList items;

    public DictMngDialogListener(DictMngActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final native void onClick(DialogInterface dialog, int which);

    static {
        NativeUtil.classes2Ini0(1019);
    }
}
