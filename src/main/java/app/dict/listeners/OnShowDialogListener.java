/*
 * OnShowListener for an androidx AlertDialog in OnLineDictActivity, also holding two EditTexts and
 * an int array. Android calls onShow once the dialog is displayed, by which time
 * AlertDialog.getButton returns the real buttons rather than null. The values array is the
 * caller's own array, stored without copying, so writes to it on either side are shared.
 */
package app.dict.listeners;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.OnLineDictActivity;

public final class OnShowDialogListener implements DialogInterface.OnShowListener {
    public final OnLineDictActivity activity;
    public final androidx.appcompat.app.AlertDialog dialog;
    public final EditText editText;
    public final EditText editText2;
    public final int[] values;

    static {
        NativeUtil.classes2Ini0(723);
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final native void onShow(DialogInterface dialogInterface);

    public OnShowDialogListener(OnLineDictActivity activity, androidx.appcompat.app.AlertDialog dialog, EditText editText, EditText editText2, int[] values) {
        this.activity = activity;
        this.dialog = dialog;
        this.editText = editText;
        this.editText2 = editText2;
        this.values = values;
    }
}
