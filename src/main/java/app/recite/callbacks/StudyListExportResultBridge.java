/*
 * ResultCallback that links a StudyListExportActivity to a RunnableHolder.ExportSource. It
 * implements the same com.altatro.io.http.ResultCallback as StudyExportResultListener, but carries
 * an ExportSource in place of a boolean flag.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.StudyListExportActivity;

import com.altatro.io.http.ResultCallback;
import export.RunnableHolder;

public final class StudyListExportResultBridge implements ResultCallback {
    public final StudyListExportActivity activity;
    public final RunnableHolder.ExportSource source;
    static { NativeUtil.classes3Ini0(667); }
    public StudyListExportResultBridge(StudyListExportActivity activity, RunnableHolder.ExportSource source) { this.activity = activity; this.source = source; }
    @Override
    public final native void onResult(boolean success, Object payload);
}
