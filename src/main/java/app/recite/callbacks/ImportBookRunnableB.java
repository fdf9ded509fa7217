/*
 * Runnable holding an ImportBookActivity and a path string. It carries the same two values as
 * ImportBookDialogListener, but delivers them through run() instead of a dialog click.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ImportBookActivity;

public final class ImportBookRunnableB implements Runnable {
    public final ImportBookActivity activity;
    public final String path;
    static { NativeUtil.classes3Ini0(2); }
    public ImportBookRunnableB(ImportBookActivity activity, String path) { this.activity = activity; this.path = path; }
    @Override
    public final native void run();
}
