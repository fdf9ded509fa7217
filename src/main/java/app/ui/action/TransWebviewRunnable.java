/*
 * Runnable holding one TransWebviewActivity through a final field; run works with that activity
 * each time it is executed.
 */
package app.ui.action;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.TransWebviewActivity;

public final class TransWebviewRunnable implements Runnable {
    public final TransWebviewActivity activity;

    static {
        NativeUtil.classes2Ini0(77);
    }

    public TransWebviewRunnable(TransWebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
