/*
 * List view over one value collection of a MapBasedMultimap, built on IntValueBuilder fields:
 * titleLabel is the backing collection, daysLabel the parent view, and bookTitleLabel is passed on
 * to wrapList. Most methods call refreshIfEmpty first and then delegate to the backing list by
 * index. Methods that change the size also update the owner's total through
 * MapBasedMultimap.setTotalSize. They call addToMap when the list goes from empty to non-empty,
 * and removeIfEmpty after a removal.
 */
package vision.text.internal;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

import javax.annotation.CheckForNull;

class WrappedList extends IntValueBuilder implements List {
    final MapBasedMultimap owner;

    WrappedList(MapBasedMultimap owner, Object tagLabel, @CheckForNull List list, IntValueBuilder daysLabel) {
        super(owner, tagLabel, list, daysLabel);
        this.owner = owner;
    }

    @Override
    public final void add(int i, Object item2) {
        refreshIfEmpty();
        // Emptiness is read before the insert. If the list was empty, addToMap runs afterwards so
        // the owner sees the now non-empty collection.
        boolean wasEmpty = this.titleLabel.isEmpty();
        ((List) this.titleLabel).add(i, item2);
        // The total rises by exactly one per insert. For example, inserting into an empty list
        // moves a total of 5 to 6 and then calls addToMap.
        MapBasedMultimap.setTotalSize(this.owner, MapBasedMultimap.getTotalSize(this.owner) + 1);
        if (wasEmpty) {
            addToMap();
        }
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        // Empty input returns false at once, so neither the total nor the owner's map changes.
        if (collection.isEmpty()) {
            return false;
        }
        int originalSize = size();
        boolean changed = ((List) this.titleLabel).addAll(i, collection);
        if (changed) {
            int newSize = this.titleLabel.size();
            // The total grows by the actual change in size rather than collection.size(); for
            // example, originalSize 2 and newSize 5 add 3.
            MapBasedMultimap.setTotalSize(this.owner, MapBasedMultimap.getTotalSize(this.owner) + (newSize - originalSize));
            if (originalSize == 0) {
                addToMap();
            }
        }
        return changed;
    }

    @Override
    public final Object get(int i) {
        refreshIfEmpty();
        return ((List) this.titleLabel).get(i);
    }

    @Override
    public final int indexOf(@CheckForNull Object obj) {
        refreshIfEmpty();
        return ((List) this.titleLabel).indexOf(obj);
    }

    @Override
    public final int lastIndexOf(@CheckForNull Object obj) {
        refreshIfEmpty();
        return ((List) this.titleLabel).lastIndexOf(obj);
    }

    @Override
    public final ListIterator listIterator() {
        refreshIfEmpty();
        return new WrappedListIterator(this);
    }

    @Override
    public final Object remove(int i) {
        refreshIfEmpty();
        Object remove = ((List) this.titleLabel).remove(i);
        // If the index is out of range, List.remove throws before this line, so the total only
        // drops when an element was really removed. removeIfEmpty then lets the owner handle a
        // list that is now empty.
        MapBasedMultimap.setTotalSize(this.owner, MapBasedMultimap.getTotalSize(this.owner) - 1);
        removeIfEmpty();
        return remove;
    }

    @Override
    public final Object set(int i, Object item2) {
        refreshIfEmpty();
        // set replaces an element in place, so the size, the owner's total and the owner's map all
        // stay as they were.
        return ((List) this.titleLabel).set(i, item2);
    }

    @Override
    public final List subList(int i, int i2) {
        refreshIfEmpty();
        MapBasedMultimap map = this.owner;
        List sub = ((List) this.titleLabel).subList(i, i2);
        // The sublist's parent is this list's own parent when one exists, otherwise this list. A
        // sublist of a sublist is therefore handed the outermost wrapper, not the intermediate
        // one.
        IntValueBuilder intValueBuilder = this.daysLabel;
        if (intValueBuilder == null) {
            intValueBuilder = this;
        }
        return map.wrapList(this.bookTitleLabel, sub, intValueBuilder);
    }

    @Override
    public final ListIterator listIterator(int i) {
        refreshIfEmpty();
        // The iterator starts before index i; listIterator() with no argument starts at the front.
        return new WrappedListIterator(this, i);
    }
}
