package app.api;

/**
 * A result or buffer that holds resources until it is released (ResultCallbacks releases a failed one).
 */
public interface DbRefreshRunnable {
    /**
     * Frees whatever the result or buffer still holds.
     */
    void release();
}
