/*
 * Presents the entries of the map returned by backingMap() as a collection. size, isEmpty and
 * clear are passed straight to that map. Membership is found by looking up an entry's key and
 * comparing the values. Removal goes through the key set of the SubmapView's owner. The null-value
 * check, remove and the retainAll fallback all cast backingMap() to SubmapView, so a subclass's
 * map must be one for those paths.
 */
package vision.text.internal;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

// Entry set view of the map returned by backingMap().
abstract class MapEntrySetBase extends AbstractCollectionBase {
    abstract Map backingMap();

    @Override
    public boolean contains(@CheckForNull Object o) {
        if (o instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) o;
            Object key = entry.getKey();
            Object value = SafeMaps.safeGet(backingMap(), key);
            if (NullSafeEquals.equal(value, entry.getValue())) {
                // A null lookup result also occurs when the key is absent, so a null value only
                // counts if the submap really holds the key. For example, an entry (k, null) with
                // k missing returns false.
                return value != null || SafeMaps.safeContainsKey(((SubmapView) backingMap()).submap, key);
            }
        }
        return false;
    }

    @Override
    public boolean remove(@CheckForNull Object o) {
        if (contains(o) && o instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) o;
            // contains is checked first, so an entry whose value differs removes nothing. Dropping
            // the key from the owner's key set removes the whole entry.
            return ((SubmapView) backingMap()).owner.keySet().remove(entry.getKey());
        }
        return false;
    }

    @Override
    public final void clear() {
        backingMap().clear();
    }

    @Override
    public final int size() {
        return backingMap().size();
    }

    @Override
    public final boolean isEmpty() {
        return backingMap().isEmpty();
    }

    @Override
    public final boolean removeAll(Collection collection) {
        try {
            if (collection == null) {
                throw null;
            }
            // The bulk removal is tried first. If it throws UnsupportedOperationException, the
            // code falls back to walking the collection's iterator.
            return Language.removeAllImpl(this, (Collection) collection);
        } catch (UnsupportedOperationException e) {
            return Language.removeAllIterator(this, collection.iterator());
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        try {
            if (collection == null) {
                throw null;
            }
            // If the inherited bulk retain is unsupported, the catch below rebuilds the result
            // from matching keys.
            return super.retainAll((Collection) collection);
        } catch (UnsupportedOperationException e) {
            // Capacity for a hash set holding the keys without rehashing.
            int size = collection.size();
            // Worked numbers: size 2 becomes 3, and size 12 becomes ceil(12 / 0.75) = 16. Sizes of
            // 2^30 or more are clamped to Integer.MAX_VALUE, so the division never overflows int.
            if (size < 3) {
                CollectionChecks.checkNonnegative(size, "expectedSize");
                size++;
            } else if (size < 1073741824) {
                size = (int) Math.ceil(size / 0.75);
            } else {
                size = Integer.MAX_VALUE;
            }
            Set c = new HashSet<>(size);
            // Only elements that are entries present in this view give their keys; all other
            // elements are ignored.
            for (Object o : collection) {
                if (contains(o) && o instanceof Map.Entry) {
                    c.add(((Map.Entry) o).getKey());
                }
            }
            // keep only the keys of the matching entries
            return ((SubmapView) backingMap()).owner.keySet().retainAll(c);
        }
    }
}
