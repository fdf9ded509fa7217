/*
 * Runnable pairing an ImportBookActivity with a raw ArrayList field named paths. The list is held
 * by reference rather than copied, and run is native.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ImportBookActivity;

import java.util.ArrayList;

public final class ImportBookRunnable implements Runnable {
    public final ImportBookActivity activity;
    public final ArrayList paths;

    public ImportBookRunnable(ImportBookActivity activity, ArrayList paths) { this.activity = activity; this.paths = paths; }

    @Override
    public native void run();

    static { NativeUtil.classes3Ini0(0x10); }
}
