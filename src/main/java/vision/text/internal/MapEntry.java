/*
 * A live entry of a CompactMap that keeps its key and a cached slot index. Reads and writes go to
 * the owner's delegate map when one exists. Otherwise they go to the owner's slot, which refresh
 * looks up again whenever the cached index is stale.
 */
package vision.text.internal;

import java.util.Map;

final class MapEntry extends AbstractMapEntry {
    /**
     * The cached slot of key in owner, or -1 when the last lookup did not find it. Changes to
     * owner can make it stale.
     */
    private int index;
    private final Object key;
    final CompactMap owner;

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        Map delegateOrNull = this.owner.getDelegate();
        if (delegateOrNull != null) {
            return delegateOrNull.get(this.key);
        }
        // A removed key makes refresh set index to -1, so the entry reads as null.
        refresh();
        int i = this.index;
        return i == -1 ? null : CompactMap.valueAt(this.owner, i);
    }

    @Override
    public final Object setValue(Object obj) {
        Map delegateOrNull = this.owner.getDelegate();
        if (delegateOrNull != null) {
            return delegateOrNull.put(this.key, obj);
        }
        refresh();
        int i = this.index;
        // If the key has been removed, the write puts it back through owner and reports null as
        // the old value. Otherwise the slot value is swapped: with 1 in the slot, setValue(5)
        // returns 1.
        if (i == -1) {
            this.owner.put(this.key, obj);
            return null;
        }
        Object valueAt = CompactMap.valueAt(this.owner, i);
        CompactMap.setValueAt(this.owner, this.index, obj);
        return valueAt;
    }

    MapEntry(CompactMap compactMap, int i) {
        this.owner = compactMap;
        // The key is captured now, so the entry follows this key even after slot i holds another.
        this.key = CompactMap.keyAt(compactMap, i);
        this.index = i;
    }

    private final void refresh() {
        int i = this.index;
        // The checks short-circuit in order, so keyAt never sees -1 or an index past size. For
        // example, with index 3 and size shrunk to 3, the entry searches again.
        if (i == -1 || i >= this.owner.size() || !NullSafeEquals.equal(this.key, CompactMap.keyAt(this.owner, this.index))) {
            this.index = CompactMap.indexOf(this.owner, this.key);
        }
    }
}
