/*
 * Bound to one ImportBookActivity; it differs from ImportBookActivityTask only in its separately
 * implemented native run.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ImportBookActivity;

public final class ImportBookRetryTask implements Runnable {
    public final ImportBookActivity activity;

    static {
        // Native method registration for this class.
        NativeUtil.classes3Ini0(169);
    }

    public ImportBookRetryTask(ImportBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
