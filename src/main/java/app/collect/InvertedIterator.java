/*
 * Iterates an InvertedStream by pulling pairs from its source stream and returning each as a new
 * pair with key and value swapped, so (a, 1) comes out as (1, a); removal is forwarded to the
 * source iterator.
 */
package app.collect;

import java.util.Iterator;

import func.ConfigManager;

class InvertedIterator<K, V> implements Iterator<ConfigManager<V, K>> {
    final InvertedView<K, V> view;
    final Iterator<ConfigManager<K, V>> iterator;

    InvertedIterator(InvertedView<K, V> view) {
        this.view = view;
        iterator = view.stream.source.entries().iterator();
    }

    @Override
    public ConfigManager<V, K> next() {
        ConfigManager<K, V> entry = iterator.next();
        return EntryStream.SimpleEntry.of(entry.getValue(), entry.getKey());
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
