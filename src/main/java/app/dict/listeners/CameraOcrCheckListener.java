/*
 * Implements DictLanguageSelectDialog.ChineseOcrCheckedChangeCallback for a CameraCaptureActivity.
 * Each change delivers the new boolean state to the native onChange, with the activity kept in a
 * final field for that handler.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CameraCaptureActivity;
import com.altatro.dict.ui.widget.dialog.DictLanguageSelectDialog;

public final class CameraOcrCheckListener implements DictLanguageSelectDialog.ChineseOcrCheckedChangeCallback {

        public final CameraCaptureActivity cameraActivity;

        static {
                // Binds the native method bodies of this class.
                NativeUtil.classes2Ini0(1930);
        }

        public CameraOcrCheckListener(CameraCaptureActivity cameraActivity) {
                this.cameraActivity = cameraActivity;
        }

        @Override
        public final native void onChange(boolean checked);

}
