/*
 * Runnable over StudyListExportActivity, built the same way as ExportRunnable. It has its own
 * native run and its own classes3Ini0 argument.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.StudyListExportActivity;

public final class ExportStartRunnable implements Runnable {
    public final StudyListExportActivity activity;

    public ExportStartRunnable(StudyListExportActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void run();

    static {
        NativeUtil.classes3Ini0(627);
    }
}
