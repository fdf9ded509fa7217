package app.data;

import app.meta.NonNull;

/**
 * The iterator that AbstractDataBuffer.singleRefIterator hands out: it walks the buffer by index like
 * DataBufferIterator.
 */
public class SingleRefIterator<T> extends DataBufferIterator<T> {
    /**
     * The buffer must not be null; the walking by index is done by DataBufferIterator.
     */
    public SingleRefIterator(@NonNull DataBuffer dataBuffer) {
        super(dataBuffer);
    }
}
