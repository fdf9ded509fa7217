package app.collect;

import java.util.Iterator;
import java.util.Map;

import func.ConfigManager;

class EntrySetView<K, V> implements Iterable<ConfigManager<K, V>> {
    final EntrySetStream<K, V> stream;
    final Iterator<Map.Entry<K, V>> iterator;

    EntrySetView(EntrySetStream<K, V> stream) {
        this.stream = stream;
        // The iterator is opened once. Every iterator() from this view shares it and it cannot be
        // restarted.
        iterator = stream.entries.iterator();
    }

    @Override
    public Iterator<ConfigManager<K, V>> iterator() {
        return new EntrySetIterator<>(this);
    }
}
