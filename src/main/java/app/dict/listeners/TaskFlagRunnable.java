/*
 * Runnable pairing a CheckInCallback with a boolean fixed at construction; run is native and works
 * from those two values.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

public final class TaskFlagRunnable implements Runnable {
    public final CheckInCallback task;
    public final boolean flag;

    static {
        NativeUtil.classes2Ini0(1585);
    }

    public TaskFlagRunnable(CheckInCallback task, boolean flag) {
        this.task = task;
        this.flag = flag;
    }

    @Override
    public final native void run();
}
