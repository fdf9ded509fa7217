/*
 * Pairs elements with their zero-based positions as read-only map entries keyed by position.
 * Iterables and iterators are wrapped lazily, numbering elements as they are pulled, while lists
 * and arrays get a view that builds the entry for a position on each get from the backing list.
 */
package flow;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class IndexedEntry<E> implements Map.Entry<Integer, E> {
	public final int index;
	public final E value;

	public IndexedEntry(int index, E value) {
		this.index = index;
		this.value = value;
	}

	public static <E> IndexedEntry<E> of(int index, E value) {
		return new IndexedEntry<E>(index, value);
	}

	public static <E> Iterable<IndexedEntry<E>> enumerate(final Iterable<E> iterable) {
		return new Iterable<IndexedEntry<E>>() {
			@Override
			public Iterator<IndexedEntry<E>> iterator() {
				return enumerateIterator(iterable.iterator());
			}
		};
	}

	public static <E> Iterator<IndexedEntry<E>> enumerateIterator(final Iterator<E> iterator) {
		return new Iterator<IndexedEntry<E>>() {
			// Counts calls to next, so the first element gets 0; remove does not lower it, so
			// later entries keep their visit-order numbers.
			int index = 0;

			@Override
			public IndexedEntry<E> next() {
				return of(index++, iterator.next());
			}

			@Override
			public boolean hasNext() {
				return iterator.hasNext();
			}

			@Override
			public void remove() {
				iterator.remove();
			}
		};
	}

	public static <E> List<IndexedEntry<E>> enumerateArray(E[] array) {
		return enumerateList(Arrays.asList(array));
	}

	/**
	 * Nothing is copied: size and each entry follow later changes to the list.
	 */
	public static <E> List<IndexedEntry<E>> enumerateList(final List<E> list) {
		return new AbstractList<IndexedEntry<E>>() {
			@Override
			public IndexedEntry<E> get(int position) {
				return of(position, list.get(position));
			}

			@Override
			public int size() {
				return list.size();
			}
		};
	}

	@Override
	public Integer getKey() {
		return index;
	}

	@Override
	public E getValue() {
		return value;
	}

	@Override
	public E setValue(E value) {
		throw new UnsupportedOperationException();
	}
}
