/*
 * Runnable holding everything one export needs: a StudyListExportFragment, a string fileName, a
 * boolean withHeader and an ExportCallback, all fixed at construction for its native run.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.StudyListExportFragment;

public final class StudyListExportTask2 implements Runnable {
    public final StudyListExportFragment fragment;
    public final String fileName;
    public final boolean withHeader;
    public final StudyListExportFragment.ExportCallback callback;

    static {
        NativeUtil.classes3Ini0(266);
    }

    /**
     * Arguments map in order to fragment, fileName, withHeader and callback; none is checked for
     * null here.
     */
    public StudyListExportTask2(StudyListExportFragment studyListExportFragment, String str, boolean z, StudyListExportFragment.ExportCallback exportCallback) {
        this.fragment = studyListExportFragment;
        this.fileName = str;
        this.withHeader = z;
        this.callback = exportCallback;
    }

    @Override
    public final native void run();
}
