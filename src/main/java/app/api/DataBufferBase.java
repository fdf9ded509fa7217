package app.api;

import app.annotation.InternalApi;
import app.meta.NonNull;

/**
 * Holds the result that a response wraps (DataBufferWrapper passes its result here and reads it
 * back through getDataHolder()).
 */
@InternalApi
public class DataBufferBase<R extends Result> {
    private R result;

    /**
     * Leaves the result null, so getDataHolder then returns null.
     */
    @InternalApi
    public DataBufferBase() {}

    @InternalApi
    protected DataBufferBase(@NonNull R result) {
        this.result = result;
    }

    @InternalApi
    @NonNull
    protected R getDataHolder() {
        // Returns the object given to the constructor, not a copy.
        return this.result;
    }
}
