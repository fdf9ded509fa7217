/*
 * Adapts a ListIterator by passing each element from next or previous through the subclass's
 * transform. Position queries and remove go straight to the backing iterator, so the indices match
 * the underlying list one for one.
 */
package vision.text.internal;

import java.util.ListIterator;

/**
 * List iterator that walks a backing iterator and shows each element through transform. Removal
 * goes to the backing list; set and add are not supported.
 */
abstract class TransformedIterator implements ListIterator {
    final ListIterator backingIterator;

    /**
     * A null backing iterator is not rejected here; it fails with NullPointerException on the
     * first call.
     */
    TransformedIterator(ListIterator backingIterator) {
        this.backingIterator = backingIterator;
    }

    abstract Object transform(Object element);

    @Override
    public final boolean hasNext() {
        return backingIterator.hasNext();
    }

    @Override
    public final Object next() {
        return transform(backingIterator.next());
    }

    @Override
    public final boolean hasPrevious() {
        return backingIterator.hasPrevious();
    }

    @Override
    public final Object previous() {
        return transform(backingIterator.previous());
    }

    @Override
    public final int nextIndex() {
        return backingIterator.nextIndex();
    }

    @Override
    public final int previousIndex() {
        return backingIterator.previousIndex();
    }

    @Override
    public final void remove() {
        backingIterator.remove();
    }

    /**
     * set and add are not final, so a subclass may support them; by default they throw.
     */
    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
