/*
 * Holds at most one key-value pair in a flat array, key at index 0 and value at index 1, with size
 * 1 for a built map and 0 for EMPTY. Lookups and the views made by the create methods all read
 * that array bounded by the size field.
 */
package app.detector.logging;

import javax.annotation.CheckForNull;

final class SingletonImmutableMap extends ImmutableMap2 {
    /**
     * Size 0 with an empty array, so get on EMPTY returns null for any key.
     */
    static final ImmutableMap2 EMPTY = new SingletonImmutableMap(null, new Object[0], 0);
    final transient Object[] entries;
    private final transient int size;

    private SingletonImmutableMap(@CheckForNull Object obj, Object[] objArr, int i) {
        this.entries = objArr;
        this.size = i;
    }

    /**
     * Only the first pair of objArr is used and the size is fixed at 1; both elements must be
     * non-null, since getClass throws NullPointerException otherwise.
     */
    static SingletonImmutableMap fromPairs(int i, Object[] objArr, EntryFactory entryFactory) {
        Object obj = objArr[0];
        obj.getClass();
        Object obj2 = objArr[1];
        obj2.getClass();
        NullEntryChecker.checkEntry(obj, obj2);
        return new SingletonImmutableMap(null, objArr, 1);
    }

    @Override
    final ImmutableCollectionBase createKeySet() {
        return new RegularImmutableList(this.entries, 1, this.size);
    }

    @Override
    final ImmutableSetBase createEntries() {
        return new ArrayEntrySet(this, this.entries, 0, this.size);
    }

    @Override
    final ImmutableSetBase createKeyBasedEntries() {
        return new ImmutableEntrySet2(this, new RegularImmutableList(this.entries, 0, this.size));
    }

    @Override
    @CheckForNull
    public final Object get(@CheckForNull Object obj) {
        Object[] entries = this.entries;
        int size = this.size;
        Object value;
        // A null key or an empty map gives null without reading the array.
        if (obj != null && size == 1) {
            Object key = entries[0];
            key.getClass();
            if (key.equals(obj)) {
                value = entries[1];
                value.getClass();
            } else {
                value = null;
            }
        } else {
            value = null;
        }
        if (value == null) {
            return null;
        }
        return value;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
