/*
 * Extends the read-only iterator base to ListIterator. Here add and set are final and always throw
 * UnsupportedOperationException, as remove does, so subclasses implement only the traversal and
 * index methods.
 */
package app.inference.log;

import java.util.ListIterator;

public abstract class UnmodifiableListIterator extends UnmodifiableIterator implements ListIterator {

    protected UnmodifiableListIterator() {
    }

    @Override
    @Deprecated
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
