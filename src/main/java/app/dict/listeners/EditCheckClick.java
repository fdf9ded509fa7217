/*
 * Click listener that holds an OnLineDictActivity, two EditText fields, an int array and an
 * androidx AlertDialog, all fixed at construction; the native onClick has them available when the
 * click arrives.
 */
package app.dict.listeners;

import android.widget.EditText;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.OnLineDictActivity;

public final class EditCheckClick implements android.view.View.OnClickListener {
    public final OnLineDictActivity activity;
    public final EditText firstInput;
    public final EditText secondInput;
    public final androidx.appcompat.app.AlertDialog dialog;
    /**
     * The array reference is stored as given, so later writes by the caller to its elements are
     * visible through this field.
     */
    public final int[] ids;

    static {
        NativeUtil.classes2Ini0(765);
    }

    /**
     * The dialog is the last parameter, although it is declared before the array among the fields.
     */
    public EditCheckClick(OnLineDictActivity activity, EditText first, EditText second, int[] ids,
            androidx.appcompat.app.AlertDialog dialog) {
        this.activity = activity;
        this.firstInput = first;
        this.secondInput = second;
        this.ids = ids;
        this.dialog = dialog;
    }

    @Override
    public final native void onClick(android.view.View view);
}
