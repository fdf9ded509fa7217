/*
 * Runnable that carries a StudyListExportActivity with a title and a path string. Both strings are
 * fixed when the task is created, not when run() is called.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.StudyListExportActivity;

public final class StudyExportRunnable implements Runnable {
    public final StudyListExportActivity activity;
    public final String title;
    public final String path;
    static { NativeUtil.classes3Ini0(642); }
    public StudyExportRunnable(StudyListExportActivity activity, String title, String path) { this.activity = activity; this.title = title; this.path = path; }
    @Override
    public final native void run();
}
