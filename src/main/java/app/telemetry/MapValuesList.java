/*
 * Presents a fixed set whose membership and size come from an ImmutableMap, while iteration and
 * copying come from an ImmutableList, so the two must hold the same elements.
 */
package app.telemetry;

import java.util.Iterator;

import javax.annotation.CheckForNull;

final class MapValuesList extends ImmutableSetBase {
    private final transient ImmutableList entries;
    private final transient ImmutableMap map;

    MapValuesList(ImmutableMap immutableMap, ImmutableList immutableList) {
        this.map = immutableMap;
        this.entries = immutableList;
    }

    @Override
    public final boolean contains(@CheckForNull Object obj) {
        // An element counts as present only when the map returns non-null for it as a key.
        return this.map.get(obj) != null;
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    final int copyIntoArray(Object[] objArr, int i) {
        // Copying delegates to the list and returns the list's result, so the position after the
        // copy depends on the list's length, not the map's size.
        return this.entries.copyIntoArray(objArr, i);
    }

    @Override
    public final UnmodifiableIterator listIterator() {
        return this.entries.listIterator(0);
    }

    @Override
    public final Iterator iterator() {
        return this.entries.listIterator(0);
    }
}
