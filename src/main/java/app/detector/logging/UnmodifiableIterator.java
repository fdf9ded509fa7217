/*
 * Abstract Iterator base whose final remove always throws UnsupportedOperationException;
 * subclasses supply hasNext and next.
 */
package app.detector.logging;

import java.util.Iterator;

public abstract class UnmodifiableIterator implements Iterator {
    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    protected UnmodifiableIterator() {
    }
}
