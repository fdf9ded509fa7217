/*
 * Runnable that captures a ReciteHomeFragment.ProgressSegmentListener and a float array, so its
 * native run works on those values later.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteHomeFragment;

public final class StaticFloatTask implements Runnable {

    public final ReciteHomeFragment.ProgressSegmentListener owner;
    public final float[] values;

    static {
        NativeUtil.classes3Ini0(272);
    }

    public StaticFloatTask(ReciteHomeFragment.ProgressSegmentListener param, float[] fltArr) {
        this.owner = param;
        // The array is stored by reference, so caller writes to it before run executes are visible
        // to the task.
        this.values = fltArr;
    }

    @Override
    public final native void run();
}
