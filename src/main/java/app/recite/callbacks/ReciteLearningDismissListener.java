/*
 * Notified when a dialog is dismissed, whether through cancel, a back press or an explicit dismiss
 * call. It handles the event in native code using the captured ReciteLearningActivity.
 */
package app.recite.callbacks;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

    public final class ReciteLearningDismissListener implements DialogInterface.OnDismissListener {

        static {
            NativeUtil.classes3Ini0(140);
        }

        public final ReciteLearningActivity activity;

        public ReciteLearningDismissListener(ReciteLearningActivity activity) {
            this.activity = activity;
        }

        @Override
        public final native void onDismiss(DialogInterface dialog);
    }
