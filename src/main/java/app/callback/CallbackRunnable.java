package app.callback;

import com.altatro.io.http.BooleanCallback;

/**
 * Tells a BooleanCallback that its request could not be made (false, no message) when it runs; posted to the
 * executor that delivers results.
 */
public final class CallbackRunnable implements Runnable {
    private final BooleanCallback callback;

    public CallbackRunnable(BooleanCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onResult(false, "");
    }
}
