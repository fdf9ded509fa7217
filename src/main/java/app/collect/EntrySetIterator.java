/*
 * Walks a stream's backing Map.Entry iterable and returns each pair as a new
 * EntryStream.SimpleEntry, so callers never hold the map's own entry object. Removal is passed to
 * the backing iterator, so it works only where that iterator supports it.
 */
package app.collect;

import java.util.Iterator;
import java.util.Map;

import func.ConfigManager;

class EntrySetIterator<K, V> implements Iterator<ConfigManager<K, V>> {
    final EntrySetView<K, V> view;
    final Iterator<Map.Entry<K, V>> iterator;

    EntrySetIterator(EntrySetView<K, V> view) {
        this.view = view;
        iterator = view.stream.entries.iterator();
    }

    @Override
    public ConfigManager<K, V> next() {
        Map.Entry<K, V> next = iterator.next();
        return EntryStream.SimpleEntry.of(next.getKey(), next.getValue());
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public void remove() {
        iterator.remove();
    }
}
