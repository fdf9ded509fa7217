/*
 * Runnable tied to one TransWebviewActivity that is fixed at construction; run acts on that
 * activity whenever it executes.
 */
package app.ui.action;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.TransWebviewActivity;

public final class TransWebviewTaskRunnable implements Runnable {
    public final TransWebviewActivity activity;

    static {
        NativeUtil.classes2Ini0(84);
    }

    public TransWebviewTaskRunnable(TransWebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
