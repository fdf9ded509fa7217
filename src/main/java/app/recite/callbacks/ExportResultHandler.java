/*
 * A BooleanCallback bound to one StudyListExportActivity, kept by strong reference; its native
 * onResult gets the success flag and message for that activity.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;
import com.altatro.recite.ui.StudyListExportActivity;

public final class ExportResultHandler implements BooleanCallback {
    public final StudyListExportActivity activity;

    static {
        // Native method registration for this class.
        NativeUtil.classes3Ini0(86);
    }

    public ExportResultHandler(StudyListExportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onResult(boolean success, String message);
}
