/*
 * Read-only list iterator over a delegate kept by WrappingIterator. Index queries and backward
 * moves go to the delegate, and each element from previous passes through unwrap first; add and
 * set always throw UnsupportedOperationException.
 */
package app.textdata;

import java.util.ListIterator;

abstract class ImmutableListIterator extends WrappingIterator implements ListIterator {
    ImmutableListIterator(ListIterator iterator) {
        super(iterator);
    }

    @Override
    public final void add(Object element) {
        // Rejected so that callers cannot change the underlying list through this iterator.
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasPrevious() {
        return ((ListIterator) this.delegate).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        return ((ListIterator) this.delegate).nextIndex();
    }

    @Override
    public final Object previous() {
        return unwrap(((ListIterator) this.delegate).previous());
    }

    @Override
    public final int previousIndex() {
        return ((ListIterator) this.delegate).previousIndex();
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }
}
