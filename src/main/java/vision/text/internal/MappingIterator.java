package vision.text.internal;

import java.util.Iterator;

/**
 * Iterator that walks another iterator and shows each element through extractKey; removal goes to
 * the backing iterator.
 */
abstract class MappingIterator implements Iterator {
    final Iterator backingIterator;

    MappingIterator(Iterator backingIterator) {
        // getClass() throws NullPointerException on a null iterator, so a bad argument fails here
        // and not at first use.
        backingIterator.getClass();
        this.backingIterator = backingIterator;
    }

    abstract Object extractKey(Object element);

    @Override
    public final boolean hasNext() {
        return backingIterator.hasNext();
    }

    @Override
    public final Object next() {
        return extractKey(backingIterator.next());
    }

    @Override
    public final void remove() {
        backingIterator.remove();
    }
}
