/*
 * Runnable that keeps only an ImportBookActivity reference. Its run is native, and class setup
 * calls NativeUtil.classes3Ini0 once beforehand.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ImportBookActivity;

public final class ImportBookRunnableTask implements Runnable {
    public final ImportBookActivity activity;

    public ImportBookRunnableTask(ImportBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void run();

    static {
        NativeUtil.classes3Ini0(18);
    }
}
