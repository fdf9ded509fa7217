/*
 * Provides a read-only entry set that splits its work between two backing objects. Iteration and
 * array copying go to the collection, while size and membership come from the map.
 */
package app.detector.logging;

import java.util.Iterator;

import javax.annotation.CheckForNull;

final class ImmutableEntrySet2 extends ImmutableSetBase {
    private final transient ImmutableCollection list;
    private final transient ImmutableMap2 map;

    ImmutableEntrySet2(ImmutableMap2 map, ImmutableCollection list) {
        this.map = map;
        this.list = list;
    }

    @Override
    final int copyIntoArray(Object[] dst, int offset) {
        return this.list.copyIntoArray(dst, offset);
    }

    @Override
    public final UnmodifiableIterator createIterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final boolean contains(@CheckForNull Object object) {
        // Membership is true whenever the map returns a non-null value for the argument, so a
        // mapping to null would count as absent.
        return this.map.get(object) != null;
    }

    @Override
    public final Iterator iterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final int size() {
        return this.map.size();
    }
};
