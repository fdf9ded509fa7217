/*
 * Runnable that captures an Exception, the AiWriterFragment and an android.app.AlertDialog at
 * construction. When run() executes later, on whichever thread it is posted to, it works with
 * those same three references.
 */
package app.dict.listeners;

import android.app.AlertDialog;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiWriterFragment;

public final class AiWriterErrorRunnable implements Runnable {

    public final Exception error;
    public final AiWriterFragment writerFragment;
    public final AlertDialog errorDialog;

    static {
        // Binds the native method bodies of this class.
        NativeUtil.classes2Ini0(1949);
    }

    public AiWriterErrorRunnable(Exception error, AiWriterFragment writerFragment, AlertDialog errorDialog) {
        this.error = error;
        this.writerFragment = writerFragment;
        this.errorDialog = errorDialog;
    }

    @Override
    public final native void run();
}
