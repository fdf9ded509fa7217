package app.handler;

import android.os.Handler;
import android.os.Looper;

/**
 * A Handler bound to the given looper (the executors and callbacks post their work through it).
 */
public class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        // Messages run on the given looper's thread, not on the creating thread.
        super(looper);
    }
}
