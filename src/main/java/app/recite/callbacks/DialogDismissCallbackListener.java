/*
 * Listens for a study time picker dialog being dismissed and passes the dismissed dialog to a
 * native onDismiss. That handler can reach the picker that owns it, the host activity and a
 * boolean callback, all of which stay fixed after construction.
 */
package app.recite.callbacks;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

    public final class DialogDismissCallbackListener implements DialogInterface.OnDismissListener {

        static {
            NativeUtil.classes3Ini0(220);
        }

        public final StudyTimePickerDialog owner;
        public final Activity activity;
        /**
         * Reports a success flag together with a message string through onResult.
         */
        public final BooleanCallback callback;

        public DialogDismissCallbackListener(StudyTimePickerDialog owner, Activity activity, BooleanCallback callback) {
            this.owner = owner;
            this.activity = activity;
            this.callback = callback;
        }

        @Override
        public final native void onDismiss(DialogInterface dialog);
    }
