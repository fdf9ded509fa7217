package app.collect;

import java.util.Iterator;
import java.util.Map;

import func.ConfigManager;

class EntrySetIterator<K, V> implements Iterator<ConfigManager<K, V>> {
    final EntrySetView<K, V> view;

    EntrySetIterator(EntrySetView<K, V> view) {
        this.view = view;
    }

    @Override
    public ConfigManager<K, V> next() {
        Map.Entry<K, V> next = view.iterator.next();
        // Each Map.Entry is copied into an immutable SimpleEntry, so setValue on the result is not
        // possible.
        return EntryStream.SimpleEntry.of(next.getKey(), next.getValue());
    }

    @Override
    public boolean hasNext() {
        return view.iterator.hasNext();
    }

    @Override
    public void remove() {
        // Removal goes to the Map.Entry iterator. On an entrySet this removes the mapping from the
        // map.
        view.iterator.remove();
    }
}
