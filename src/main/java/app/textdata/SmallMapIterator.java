/*
 * Walks a SmallSortedMap in two phases: first the entries in its array, by index, then the entries
 * of its overflow map through a lazily created iterator. pos holds the last array index returned
 * and starts at -1.
 */
package app.textdata;

import java.util.Iterator;
import java.util.Map;

final class SmallMapIterator implements Iterator {
    private boolean canRemove;
    private Iterator entryIterator;
    final SmallSortedMap outer;
    private int pos;
    
    SmallMapIterator(SmallSortedMap outer, SmallMapMarker marker) {
        this.outer = outer;
        this.pos = -1;
    }
    
    private final Iterator getEntryIterator() {
        if (entryIterator == null) {
            entryIterator = SmallSortedMap.getOverflowEntries(outer).entrySet().iterator();
        }
        return entryIterator;
    }
    
    @Override
    public final boolean hasNext() {
        int i = pos + 1;
        SmallSortedMap sortedMap = outer;
        // Past the end of the array only overflow entries remain, and the overflow iterator is not
        // created while that map is empty.
        if (i >= SmallSortedMap.getArraySize(sortedMap)) {
            return !SmallSortedMap.getOverflowEntries(sortedMap).isEmpty() && getEntryIterator().hasNext();
        }
        return true;
    }
    
    @Override
    public final Object next() {
        canRemove = true;
        int i = pos + 1;
        pos = i;
        SmallSortedMap sortedMap = outer;
        if (i < SmallSortedMap.getArraySize(sortedMap)) {
            return SmallSortedMap.getEntryArray(sortedMap)[i];
        }
        return (Map.Entry) getEntryIterator().next();
    }
    
    @Override
    public final void remove() {
        if (!canRemove) {
            throw new IllegalStateException("remove() was called before next()");
        }
        canRemove = false;
        SmallSortedMap.ensureMutable(outer);
        int i = pos;
        SmallSortedMap sortedMap = outer;
        // Removing from the array shifts later entries left, so pos steps back: with pos at 1,
        // entry 2 moves to index 1 and the next call to next returns it.
        if (i < SmallSortedMap.getArraySize(sortedMap)) {
            pos = i - 1;
            SmallSortedMap.removeArrayEntryAt(sortedMap, i);
        } else {
            getEntryIterator().remove();
        }
    }
}
