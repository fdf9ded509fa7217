package app.recite.callbacks;

/**
 * A callback interface for handling results.
 */
public interface ResultCallback {

    /**
     * Takes no arguments and returns nothing. Any state must be held by the implementer.
     */
    void onResult();
}
