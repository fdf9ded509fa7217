/*
 * A Runnable for StudyListExportActivity that carries a File and a String name to its native run.
 * All three values are fixed when the task is built, so it uses the file and name it was given
 * even if the activity later moves on.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.StudyListExportActivity;

import java.io.File;

public final class ExportFileTask implements Runnable {
    public final StudyListExportActivity activity;
    public final File file;
    public final String name;

    static {
        // Native method registration for this class.
        NativeUtil.classes3Ini0(104);
    }

    public ExportFileTask(StudyListExportActivity activity, File file, String name) {
        this.activity = activity;
        this.file = file;
        this.name = name;
    }

    @Override
    public final native void run();
}
