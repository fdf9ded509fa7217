/*
 * Links an InvertedStream to its iterators: each iterator() call opens a fresh InvertedIterator,
 * which reads the source again from its first entry.
 */
package app.collect;

import java.util.Iterator;

import func.ConfigManager;

class InvertedView<K, V> implements Iterable<ConfigManager<V, K>> {
    final InvertedStream<K, V> stream;

    InvertedView(InvertedStream<K, V> stream) {
        this.stream = stream;
    }

    @Override
    public Iterator<ConfigManager<V, K>> iterator() {
        return new InvertedIterator<>(this);
    }
}
