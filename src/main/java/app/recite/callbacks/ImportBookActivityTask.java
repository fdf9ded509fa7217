/*
 * A Runnable bound to one ImportBookActivity whose native run does the work; ImportBookRetryTask
 * has the same shape but its own native run.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ImportBookActivity;

public final class ImportBookActivityTask implements Runnable {
    public final ImportBookActivity activity;

    static {
        // Native method registration for this class.
        NativeUtil.classes3Ini0(114);
    }

    public ImportBookActivityTask(ImportBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
