package app.telemetry;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

final class EntrySetView extends ImmutableSetBase {
    private final transient ImmutableMap map;
    final transient int elementCount;
    final transient Object[] entries;

    EntrySetView(ImmutableMap immutableMap, Object[] objectArray, int n, int n2) {
        this.map = immutableMap;
        this.entries = objectArray;
        this.elementCount = n2;
    }

    @Override
    final int copyIntoArray(Object[] objectArray, int n) {
        return this.asList().copyIntoArray(objectArray, n);
    }

    /**
     * Matches only Map.Entry objects whose value is non-null and equal to this map's value for the
     * entry's key.
     */
    @Override
    public final boolean contains(@CheckForNull Object object) {
        if (!(object instanceof Map.Entry)) return false;
        object = (Map.Entry)object;
        Object key = ((Map.Entry)object).getKey();
        object = ((Map.Entry)object).getValue();
        // A null value is rejected before the lookup, so equals is never called on null.
        if (object == null) return false;
        if (!((Object)object).equals(this.map.get(key))) return false;
        return true;
    }

    @Override
    final ImmutableList createAsList() {
        return new ImmutableEntryList(this);
    }

    /**
     * Reports the count given to the constructor, not entries.length.
     */
    @Override
    public final int size() {
        return this.elementCount;
    }

    @Override
    public final UnmodifiableIterator unmodifiableIterator() {
        return this.asList().listIterator(0);
    }

    /**
     * Both iterators come from asList, so iteration follows the list's order.
     */
    @Override
    public final Iterator iterator() {
        return this.asList().listIterator(0);
    }
}
