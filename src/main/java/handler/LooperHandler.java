package handler;

import android.os.Looper;

/**
 * The looper-bound Handler under another name that the code imports: app.handler.LooperHandler.
 */
public class LooperHandler extends app.handler.LooperHandler {
    /**
     * Passes the looper straight on; messages are handled on that looper's thread.
     */
    public LooperHandler(Looper looper) {
        super(looper);
    }
}
