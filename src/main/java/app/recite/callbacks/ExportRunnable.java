/*
 * Runnable holding one StudyListExportActivity. Its run is native, and class initialization first
 * calls NativeUtil.classes3Ini0 with this class's own constant.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.StudyListExportActivity;

public final class ExportRunnable implements Runnable {
    public final StudyListExportActivity activity;

    public ExportRunnable(StudyListExportActivity activity) { this.activity = activity; }

    @Override
    public native void run();

    static { NativeUtil.classes3Ini0(0x228); }
}
