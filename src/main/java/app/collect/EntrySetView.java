/*
 * Links an EntrySetStream to its iterators: each iterator() call starts a new EntrySetIterator at
 * the first of the stream's entries.
 */
package app.collect;

import java.util.Iterator;
import java.util.Map;

import func.ConfigManager;

class EntrySetView<K, V> implements Iterable<ConfigManager<K, V>> {
    final EntrySetStream<K, V> stream;

    EntrySetView(EntrySetStream<K, V> stream) {
        this.stream = stream;
    }

    @Override
    public Iterator<ConfigManager<K, V>> iterator() {
        return new EntrySetIterator<>(this);
    }
}
