/*
 * Hooks a study time picker dialog's show event, passing the shown DialogInterface to a native
 * onShow that can reach the owning picker.
 */
package app.recite.callbacks;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

    public final class DialogShowListener implements DialogInterface.OnShowListener {

        static {
            NativeUtil.classes3Ini0(142);
        }

        public final StudyTimePickerDialog owner;

        public DialogShowListener(StudyTimePickerDialog owner) {
            this.owner = owner;
        }

        @Override
        public final native void onShow(DialogInterface dialog);
    }
