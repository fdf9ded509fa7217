package app.dict.listeners;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.OnlineDictDetailActivity;

/**
 * Show listener for a dialog on the online dictionary detail screen. It keeps the activity, the
 * AlertDialog and two EditTexts, so the native onShow can work on them once the dialog is on
 * screen.
 */
public final class DictDetailDialogShowListener implements DialogInterface.OnShowListener {

    public final OnlineDictDetailActivity activity;
    public final androidx.appcompat.app.AlertDialog dialog;
    public final EditText text;
    public final EditText secondText;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1826);
    }

    public DictDetailDialogShowListener(OnlineDictDetailActivity activity, androidx.appcompat.app.AlertDialog dialog, EditText text, EditText secondText) {
        this.activity = activity;
        this.dialog = dialog;
        this.text = text;
        this.secondText = secondText;
    }

    /**
     * Android calls this after the dialog is shown. dialogInterface is that dialog, and the dialog
     * field holds it as the AlertDialog type.
     */
    @Override
    public final native void onShow(DialogInterface dialogInterface);
}
