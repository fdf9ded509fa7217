package app.collect;

import java.util.Iterator;

import func.ConfigManager;

class InvertedIterator<K, V> implements Iterator<ConfigManager<V, K>> {
    final InvertedView<K, V> view;

    InvertedIterator(InvertedView<K, V> view) {
        this.view = view;
    }

    @Override
    public ConfigManager<V, K> next() {
        ConfigManager<K, V> entry = view.iterator.next();
        // Every entry is copied into a new SimpleEntry with value and key swapped.
        return EntryStream.SimpleEntry.of(entry.getValue(), entry.getKey());
    }

    @Override
    public boolean hasNext() {
        return view.iterator.hasNext();
    }

    @Override
    public void remove() {
        // Removes the source entry behind the last inverted pair returned.
        view.iterator.remove();
    }
}
