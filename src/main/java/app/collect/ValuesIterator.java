/*
 * Yields only the value of each entry, one per step; hasNext and remove go straight to the entry
 * iterator, so a remove drops the whole entry where that iterator allows it.
 */
package app.collect;

import java.util.Iterator;

import func.ConfigManager;

class ValuesIterator<V> implements Iterator<V> {
    final ValuesView<V> stream;
    final Iterator<? extends ConfigManager<?, V>> iterator;

    ValuesIterator(ValuesView<V> stream) {
        this.stream = stream;
        iterator = stream.entries.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public V next() {
        return iterator.next().getValue();
    }

    @Override
    public void remove() {
        iterator.remove();
    }
}
