/*
 * Dialog click handler for ImportBookActivity that captures a path string when it is built.
 * onClick receives the dialog and the pressed button or item index but not the path, so the path
 * comes from this field.
 */
package app.recite.callbacks;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ImportBookActivity;

public final class ImportBookDialogListener implements DialogInterface.OnClickListener {
    public final ImportBookActivity activity;
    public final String path;
    static { NativeUtil.classes3Ini0(3); }
    public ImportBookDialogListener(ImportBookActivity activity, String path) { this.activity = activity; this.path = path; }
    @Override
    public final native void onClick(DialogInterface dialog, int which);
}
