package app.recite.callbacks;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ImportBookActivity;

/**
 * Dialog click listener bound to an ImportBookActivity and a text.
 */
public final class ImportBookDialogClickListener implements DialogInterface.OnClickListener {

    static {
        // Runs once when the class is initialized, before any dialog click is handled.
        NativeUtil.classes3Ini0(12);
    }

    public final ImportBookActivity activity;
    public final String text;

    public ImportBookDialogClickListener(ImportBookActivity a, String t) {

        this.activity = a;
        // The text is stored as given, and null is not rejected.
        this.text = t;
    }

    /**
     * Handles the button click in dialog.
     */
    @Override
    public final native void onClick(DialogInterface dialog, int which);
}
