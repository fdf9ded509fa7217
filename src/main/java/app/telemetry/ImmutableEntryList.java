/*
 * Presents the pairs held by an EntrySetView as a list of immutable map entries, whose size is the
 * view's elementCount.
 */
package app.telemetry;

import java.util.AbstractMap;

final class ImmutableEntryList extends ImmutableList {
    final EntrySetView backing;

    ImmutableEntryList(EntrySetView map) {
        this.backing = map;
    }

    // Keys and values are stored alternately in the backing array.
    @Override
    public final Object get(int i) {
        IndexChecks.checkElementIndex(i, this.backing.elementCount, "index");
        EntrySetView map = this.backing;
        // Entry i uses slots 2i and 2i+1; for example, i = 3 reads entries[6] and entries[7]. The
        // getClass calls throw NullPointerException if either slot is null.
        Object obj = map.entries[(i + i)];
        obj.getClass();
        Object obj2 = map.entries[(i + i + 1)];
        obj2.getClass();
        return new AbstractMap.SimpleImmutableEntry(obj, obj2);
    }

    @Override
    public final int size() {
        return this.backing.elementCount;
    }
}
