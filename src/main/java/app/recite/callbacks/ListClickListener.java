/*
 * Dialog click listener holding a raw ArrayList by reference. Its native onClick gets the dialog
 * and which, the index of the clicked button or list item.
 */
package app.recite.callbacks;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

public final class ListClickListener implements DialogInterface.OnClickListener {
    public final ArrayList items;

    public ListClickListener(ArrayList items) {
        this.items = items;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);

    static {
        NativeUtil.classes3Ini0(617);
    }
}
