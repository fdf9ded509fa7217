/*
 * Iterable over the values of a fixed entries iterable; each iterator() call starts a fresh
 * ValuesIterator at the first entry.
 */
package app.collect;

import java.util.Iterator;

import func.ConfigManager;

final class ValuesView<V> implements Iterable<V> {
    final Iterable<? extends ConfigManager<?, V>> entries;

    ValuesView(Iterable<? extends ConfigManager<?, V>> entries) {
        this.entries = entries;
    }

    @Override
    public Iterator<V> iterator() {
        return new ValuesIterator<V>(this);
    }
}
