/*
 * Provides an immutable set view of a map's entries. Iteration, copying and list access all go
 * through an ImmutableEntrySet made from this set. Membership is tested by looking the key up in
 * the backing map, and the size is the count passed in.
 */
package app.detector.logging;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

final class MapEntrySet extends ImmutableSetBase {
    private final transient ImmutableMap2 map;
    final transient int count;
    final transient Object[] elements;

    /**
     * The offset argument is not stored. The set takes its size only from the last argument.
     */
    MapEntrySet(ImmutableMap2 immutableMap2, Object[] objArr, int offset, int i) {
        this.map = immutableMap2;
        this.elements = objArr;
        this.count = i;
    }

    @Override
    final int copyIntoArray(Object[] objArr, int i) {
        return asList().copyIntoArray(objArr, i);
    }

    @Override
    public final UnmodifiableIterator createIterator() {
        ImmutableList asList = asList();
        return asList.listIterator(0);
    }

    @Override
    final ImmutableCollection createAsList() {
        return new ImmutableEntrySet(this);
    }

    @Override
    public final boolean contains(@CheckForNull Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry matches only if its value is non-null and equals the map's value for that
            // key. An entry with a null value is never reported as present.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        ImmutableList asList = asList();
        return asList.listIterator(0);
    }

    @Override
    public final int size() {
        return this.count;
    }
}
