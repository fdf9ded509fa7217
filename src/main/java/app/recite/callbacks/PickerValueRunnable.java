/*
 * Package-private Runnable that captures a StudyTimePickerDialog and one int at creation, so its
 * native run sees that fixed pair.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

class PickerValueRunnable implements Runnable {

    final StudyTimePickerDialog dialog;

    final int value;

    static {
        NativeUtil.classes3Ini0(721);
    }

    PickerValueRunnable(final StudyTimePickerDialog dialog, final int value) {
        this.dialog = dialog;
        this.value = value;
    }

    @Override
    public native void run();
}
