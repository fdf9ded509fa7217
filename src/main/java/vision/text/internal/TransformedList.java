/*
 * Presents a backing list through a ListTransformer without copying. get, remove and iteration
 * pass each element through transformer every time it is read, while size and isEmpty delegate
 * directly. Removals, including removeRange through a cleared subList view, change the backing
 * list itself.
 */
package vision.text.internal;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

final class TransformedList extends AbstractList implements RandomAccess, Serializable {
    final List list;
    final ListTransformer transformer;

    TransformedList(List list, ListTransformer transformer) {
        // Throws NullPointerException at once when list is null.
        list.getClass();
        this.list = (List) list;
        this.transformer = transformer;
    }

    @Override
    public final Object get(int index) {
        return this.transformer.transform(this.list.get(index));
    }

    @Override
    public final boolean isEmpty() {
        return this.list.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return listIterator();
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new TransformedListIterator(this.transformer, this.list.listIterator(index));
    }

    @Override
    public final Object remove(int index) {
        return this.transformer.transform(this.list.remove(index));
    }

    @Override
    protected final void removeRange(int fromIndex, int toIndex) {
        this.list.subList(fromIndex, toIndex).clear();
    }

    @Override
    public final int size() {
        return this.list.size();
    }
}
