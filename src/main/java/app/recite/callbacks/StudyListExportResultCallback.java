/*
 * Receives a success flag and a message for a StudyListExportActivity through
 * BooleanCallback.onResult and handles both in native code. The activity is fixed at construction.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;
import com.altatro.recite.ui.StudyListExportActivity;

    public final class StudyListExportResultCallback implements BooleanCallback {

        static {
            NativeUtil.classes3Ini0(136);
        }

        public final StudyListExportActivity activity;

        public StudyListExportResultCallback(StudyListExportActivity activity) {
            this.activity = activity;
        }

        @Override
        public final native void onResult(boolean success, String msg);
    }
