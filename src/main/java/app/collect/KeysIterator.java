/*
 * Yields only the key of each entry, moving in step with the view's entry iterator; hasNext and
 * remove go straight to that iterator, so removing a key removes its whole entry where this is
 * supported.
 */
package app.collect;

import java.util.Iterator;

import func.ConfigManager;

class KeysIterator<K> implements Iterator<K> {
    final KeysView<K> view;
    final Iterator<? extends ConfigManager<K, ?>> iterator;

    KeysIterator(KeysView<K> view) {
        this.view = view;
        iterator = view.entries.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public K next() {
        return iterator.next().getKey();
    }

    @Override
    public void remove() {
        iterator.remove();
    }
}
