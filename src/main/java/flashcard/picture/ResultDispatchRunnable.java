/*
 * Runnable capturing a raw ResultCallback and a success flag, both final, so both are fixed before
 * run, a native method, executes.
 */
package flashcard.picture;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.ResultCallback;

public final class ResultDispatchRunnable implements Runnable {
    public final ResultCallback callback;
    public final boolean success;

    static {
        NativeUtil.classes2Ini0(1148);
    }

    public ResultDispatchRunnable(ResultCallback cb, boolean success) {
        this.callback = cb;
        this.success = success;
    }

    @Override
    public final native void run();
}
