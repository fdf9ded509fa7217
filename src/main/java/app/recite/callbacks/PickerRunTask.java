/*
 * A Runnable bound to one StudyTimePickerDialog, fixed at construction; the action on run is
 * implemented natively.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

public final class PickerRunTask implements Runnable {
    public final StudyTimePickerDialog picker;

    static {
        // Native method registration for this class.
        NativeUtil.classes3Ini0(116);
    }

    public PickerRunTask(StudyTimePickerDialog picker) {
        this.picker = picker;
    }

    @Override
    public final native void run();
}
