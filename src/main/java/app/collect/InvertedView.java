package app.collect;

import java.util.Iterator;

import func.ConfigManager;

/**
 * The source iterator is opened once in the constructor. Every iterator() from this view shares
 * it, so a view can be traversed only once.
 */
class InvertedView<K, V> implements Iterable<ConfigManager<V, K>> {
    final InvertedStream<K, V> stream;
    final Iterator<ConfigManager<K, V>> iterator;

    InvertedView(InvertedStream<K, V> stream) {
        this.stream = stream;
        iterator = stream.source.entries().iterator();
    }

    @Override
    public Iterator<ConfigManager<V, K>> iterator() {
        return new InvertedIterator<>(this);
    }
}
