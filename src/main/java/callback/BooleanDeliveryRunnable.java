package callback;

import com.altatro.io.http.BooleanCallback;

/**
 * Hands an outcome (success and message) to a BooleanCallback when it runs; posted to the executor that delivers
 * results.
 */
public final class BooleanDeliveryRunnable implements Runnable {
    private final boolean success;
    private final BooleanCallback callback;
    private final String message;

    public BooleanDeliveryRunnable(boolean success, BooleanCallback callback, String message) {
        this.success = success;
        this.callback = callback;
        this.message = message;
    }

    @Override
    public void run() {
        // The values captured at construction are delivered; a null callback throws only when this
        // runs.
        callback.onResult(success, message);
    }
}
