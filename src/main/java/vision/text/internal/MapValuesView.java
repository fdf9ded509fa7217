/*
 * A live values collection over a CompactMap. Size and clear act on the owner.
 */
package vision.text.internal;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

final class MapValuesView extends AbstractCollection {
    final CompactMap owner;

    MapValuesView(CompactMap compactMap) {
        this.owner = compactMap;
    }

    @Override
    public final Iterator iterator() {
        CompactMap compactMap = this.owner;
        // The delegate is checked on each iterator call, so iteration follows whichever storage
        // the map uses at that moment.
        Map delegateOrNull = compactMap.getDelegate();
        if (delegateOrNull != null) {
            return delegateOrNull.values().iterator();
        }
        return new MapValueIterator(compactMap);
    }

    @Override
    public final int size() {
        return this.owner.size();
    }

    @Override
    public final void clear() {
        this.owner.clear();
    }
}
