/*
 * Base for list iterators that cannot modify their list. Add and set throw
 * UnsupportedOperationException and are final, so subclasses cannot change that.
 */
package app.detector.logging;

import java.util.ListIterator;

public abstract class ReadOnlyListIterator extends ReadOnlyIterator implements ListIterator {
    protected ReadOnlyListIterator() {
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
