/*
 * A Runnable bound to one StudyListExportActivity; unlike ExportFileTask it carries no file or
 * name, only the activity, into its native run.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.StudyListExportActivity;

public final class StudyListExportTask implements Runnable {
    public final StudyListExportActivity activity;

    static {
        // Native method registration for this class.
        NativeUtil.classes3Ini0(160);
    }

    public StudyListExportTask(StudyListExportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
