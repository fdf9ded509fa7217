/*
 * Presents an ImmutableMap's entries as an indexed, read-only collection. Each entry is built when
 * requested from the map's interleaved keysAndValues array.
 */
package app.detector.logging;

import java.util.AbstractMap;

final class ImmutableEntrySet extends ImmutableCollection {
    final ImmutableMap owner;

    ImmutableEntrySet(ImmutableMap immutableMap) {
        this.owner = immutableMap;
    }

    @Override
    public final Object get(int i) {
        Preconditions.checkIndex(i, this.owner.size, "index");
        ImmutableMap immutableMap = this.owner;
        // keys and values are stored interleaved
        Object[] objArr = immutableMap.keysAndValues;
        // Entry i starts at slot 2i: for i = 2, the key is at 4 and the value at 5.
        int i2 = i + i;
        Object obj = objArr[i2];
        // getClass throws NullPointerException if the key slot is null, and the same call below
        // does this for the value.
        obj.getClass();
        Object obj2 = immutableMap.keysAndValues[i2 + 1];
        obj2.getClass();
        return new AbstractMap.SimpleImmutableEntry(obj, obj2);
    }

    @Override
    public final int size() {
        return this.owner.size;
    }
}
