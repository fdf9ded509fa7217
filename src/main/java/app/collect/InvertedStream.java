/*
 * Presents a source EntryStream with keys and values swapped and computes nothing until iterated;
 * entries() returns a new view on each call.
 */
package app.collect;

import func.ConfigManager;

final class InvertedStream<K, V> extends EntryStream.AbstractEntryStream<V, K> {
    final EntryStream<K, V> source;

    InvertedStream(EntryStream<K, V> source) {
        this.source = source;
    }

    @Override
    public Iterable<ConfigManager<V, K>> entries() {
        return new InvertedView<>(this);
    }
}
