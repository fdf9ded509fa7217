/*
 * Runnable that captures a CheckInCallback, a success boolean and an Exception, so an outcome can
 * be delivered later by a native run.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

public final class ResultFailureRunnable implements Runnable {
    public final CheckInCallback task;
    public final boolean succeeded;
    public final Exception error;

    static {
        NativeUtil.classes2Ini0(1561);
    }

    public ResultFailureRunnable(CheckInCallback task, boolean succeeded, Exception error) {
        this.task = task;
        this.succeeded = succeeded;
        this.error = error;
    }

    @Override
    public final native void run();
}
