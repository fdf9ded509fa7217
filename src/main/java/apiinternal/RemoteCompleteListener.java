package apiinternal;

import app.annotation.InternalApi;

/**
 * Listener notified on completion. For internal use only.
 */
@InternalApi
public interface RemoteCompleteListener {
    /**
     * Called on completion.
     */
    @InternalApi
    void onComplete();
}
