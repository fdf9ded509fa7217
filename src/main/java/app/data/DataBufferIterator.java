/*
 * Forward-only iterator that walks a DataBuffer by index through get, asking getCount again on
 * every hasNext call.
 */
package app.data;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.annotation.InternalApi;
import app.internal.Preconditions2;

import app.meta.NonNull;

@InternalApi
public class DataBufferIterator<T> implements Iterator<T> {
    @NonNull
    protected final DataBuffer buffer;
    protected int position;

    public DataBufferIterator(@NonNull final DataBuffer dataBuffer) {
        this.buffer = Preconditions2.checkNotNull(dataBuffer);
        // Starts before the first row so next can pre-increment. With getCount 3 it returns
        // positions 0, 1 and 2, then hasNext is false; with getCount 0, hasNext is false at once.
        this.position = -1;
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.buffer.getCount() - 1;
    }

    @Override
    @NonNull
    public T next() {
        if (this.hasNext()) {
            return (T) this.buffer.get(++this.position);
        }
        throw new NoSuchElementException("Cannot advance the iterator beyond " + this.position);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Cannot remove elements from a DataBufferIterator");
    }
}
