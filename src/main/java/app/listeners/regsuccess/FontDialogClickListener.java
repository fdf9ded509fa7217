/*
 * Dialog click listener tied to one FontSelectionActivity, one FontEntry and that entry's index.
 * All three are fixed when the listener is built, and onClick is native.
 */
package app.listeners.regsuccess;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.FontSelectionActivity;

public final class FontDialogClickListener implements DialogInterface.OnClickListener {

    public final FontSelectionActivity activity;
    public final FontSelectionActivity.FontEntry item;
    /**
     * Kept apart from the dialog's pos argument, which onClick receives separately.
     */
    public final int index;

    public FontDialogClickListener(FontSelectionActivity activity, FontSelectionActivity.FontEntry item, int index) {
        this.activity = activity;
        this.item = item;
        this.index = index;
    }

    @Override
    public final native void onClick(DialogInterface dialogInterface, int pos);

    static {
        NativeUtil.classes2Ini0(969);
    }
}
