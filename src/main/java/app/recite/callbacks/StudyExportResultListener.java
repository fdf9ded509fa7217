/*
 * ResultCallback for StudyListExportActivity that carries a boolean fixed when it is built.
 * onResult receives a success flag and an Object value whose type this signature leaves open.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.StudyListExportActivity;

import com.altatro.io.http.ResultCallback;

public final class StudyExportResultListener implements ResultCallback {
    public final boolean enabled;
    public final StudyListExportActivity activity;
    static { NativeUtil.classes3Ini0(605); }
    public StudyExportResultListener(boolean enabled, StudyListExportActivity activity) { this.enabled = enabled; this.activity = activity; }
    @Override
    public final native void onResult(boolean success, Object value);
}
