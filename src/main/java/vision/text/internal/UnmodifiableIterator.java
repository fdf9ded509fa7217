/*
 * Abstract Iterator base whose remove always throws UnsupportedOperationException; subclasses
 * implement hasNext and next.
 */
package vision.text.internal;

import java.util.Iterator;

public abstract class UnmodifiableIterator implements Iterator {
    protected UnmodifiableIterator() {
    }

    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
