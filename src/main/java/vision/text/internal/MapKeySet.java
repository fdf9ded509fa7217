/*
 * A key set view over any map. Every query and removal reads or changes the underlying map.
 */
package vision.text.internal;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

class MapKeySet extends SetBase {
    final Map map;

    MapKeySet(Map map2) {
        // This dereferences the map, so a null argument fails here with NullPointerException.
        map2.getClass();
        this.map = map2;
    }

    @Override
    public final boolean contains(@CheckForNull Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public Iterator iterator() {
        Iterator it = this.map.entrySet().iterator();
        return new MapKeyIterator(it);
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    @Override
    public boolean remove(@CheckForNull Object obj) {
        // Checking first lets remove report false for an absent key without calling the map's
        // remove.
        if (!contains(obj)) {
            return false;
        }
        this.map.remove(obj);
        return true;
    }
}
