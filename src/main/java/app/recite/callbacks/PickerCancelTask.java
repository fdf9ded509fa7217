/*
 * A Runnable holding one StudyTimePickerDialog; its native run is separate from PickerRunTask's,
 * though both wrap the same type.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

public final class PickerCancelTask implements Runnable {
    public final StudyTimePickerDialog picker;

    static {
        // Native method registration for this class.
        NativeUtil.classes3Ini0(94);
    }

    public PickerCancelTask(StudyTimePickerDialog picker) {
        this.picker = picker;
    }

    @Override
    public final native void run();
}
