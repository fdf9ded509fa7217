/*
 * Iterable over the keys of a fixed entries iterable; each iterator() call opens a new
 * KeysIterator that starts again at the first entry.
 */
package app.collect;

import java.util.Iterator;

import func.ConfigManager;

final class KeysView<K> implements Iterable<K> {
    final Iterable<? extends ConfigManager<K, ?>> entries;

    KeysView(Iterable<? extends ConfigManager<K, ?>> entries) {
        this.entries = entries;
    }

    @Override
    public Iterator<K> iterator() {
        return new KeysIterator<K>(this);
    }
}
