/*
 * Adapts any iterable of Map.Entry, such as a map's entrySet, into an EntryStream; entries() wraps
 * it in a fresh view on each call, so iteration sees the source's current contents.
 */
package app.collect;

import java.util.Map;

import func.ConfigManager;

final class EntrySetStream<K, V> extends EntryStream.AbstractEntryStream<K, V> {
    final Iterable<Map.Entry<K, V>> entries;

    EntrySetStream(Iterable<Map.Entry<K, V>> entries) {
        this.entries = entries;
    }

    @Override
    public Iterable<ConfigManager<K, V>> entries() {
        return new EntrySetView<>(this);
    }
}
