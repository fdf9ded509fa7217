package app.api;

import android.os.Bundle;

import java.util.Iterator;

import app.annotation.InternalApi;
import app.data.AbstractDataBuffer;
import app.data.DataBuffer;
import app.meta.NonNull;
import app.meta.Nullable2;

/**
 * A wrapper class for an internal {@link DataBuffer} implementation.
 * @see AbstractDataBuffer
 *
 * @param <T> The generic type of the data buffer.
 * @param <R> The {@link Result} holding the data buffer.
 */
@InternalApi
public class DataBufferWrapper<T, R extends AbstractDataBuffer<T> & Result> extends DataBufferBase<R> implements DataBuffer<T> {

    /**
     * Creates a wrapper for the provided result, which holds the data buffer.
     * Every {@link DataBuffer} call is forwarded to that buffer.
     *
     * @param results The result holding the data buffer. Must not be null.
     */
    @InternalApi
    public DataBufferWrapper(@NonNull R results) {
        // Every DataBuffer method below reaches the buffer through getDataHolder(), which for this
        // constructor is the given result.
        super(results);
    }

    /**
     * Nothing is passed to DataBufferBase here, yet every method below dereferences
     * getDataHolder() without a null check.
     */
    @InternalApi
    public DataBufferWrapper() {}

    // -- DataBuffer interface --

    /**
     * Closes the wrapped data buffer.
     */
    @Override
    public final void close() {
        // Closes the buffer held by the wrapped result itself, so the result's buffer is closed
        // too.
        AbstractDataBuffer annViewInclusion = getDataHolder();
        annViewInclusion.close();
    }

    /**
     * Retrieves the data instance in the given row.
     */
    @Override
    @NonNull
    public final T get(final int position) {
        AbstractDataBuffer annViewInclusion = getDataHolder();
        // The raw AbstractDataBuffer returns Object, so this cast to T is unchecked; a wrong
        // element type fails at the caller, not here.
        return (T) annViewInclusion.get(position);
    }

    /**
     * Returns the number of rows of data.
     */
    @Override
    public final int getCount() {
        AbstractDataBuffer annViewInclusion = getDataHolder();
        return annViewInclusion.getCount();
    }

    /**
     * Returns the metadata of the wrapped buffer (may be null).
     */
    @Override
    @Nullable2
    public final Bundle getMetadata() {
        AbstractDataBuffer annViewInclusion = getDataHolder();
        return annViewInclusion.getMetadata();
    }

    /**
     * Returns whether the wrapped buffer has been closed.
     */
    @Override
    public final boolean isClosed() {
        AbstractDataBuffer annViewInclusion = getDataHolder();
        return annViewInclusion.isClosed();
    }

    /**
     * Returns an iterator over the rows of the wrapped buffer.
     */
    @Override
    @NonNull
    public final Iterator<T> iterator() {
        AbstractDataBuffer annViewInclusion = getDataHolder();
        return annViewInclusion.iterator();
    }

    /**
     * Releases the wrapped data buffer.
     */
    @Override
    public final void release() {
        AbstractDataBuffer annViewInclusion = getDataHolder();
        annViewInclusion.release();
    }

    /**
     * Forwards to the wrapped buffer's single-reference iterator, in the same way iterator()
     * forwards to its iterator.
     */
    @Override
    @NonNull
    public final Iterator<T> singleRefIterator() {
        AbstractDataBuffer annViewInclusion = getDataHolder();
        return annViewInclusion.singleRefIterator();
    }
}
