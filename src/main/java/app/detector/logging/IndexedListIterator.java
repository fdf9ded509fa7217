package app.detector.logging;

import java.util.NoSuchElementException;

/**
 * A bidirectional cursor over indices 0..size. The position sits between elements. next reads at
 * the position, then advances. previous moves back first, then reads.
 */
abstract class IndexedListIterator extends ReadOnlyListIterator {

	private final int size;
	private int position;

	/**
	 * Returns the element with the specified index. This method is called by
	 * {@code next()} and {@code previous()}.
	 */
	protected abstract Object getElement(int index);

	/**
	 * Constructs an iterator across a sequence of the given size whose initial
	 * position is {@code position}. That is, the first call to {@link #next} will
	 * return the element at the specified position in the underlying sequence
	 * (unless {@code position} equals {@code size}, in which case the first call
	 * to {@link #next} will throw a {@link NoSuchElementException}).
	 *
	 * @param size     the size of the sequence
	 * @param position the position of the iterator
	 */
	protected IndexedListIterator(int size, int position) {
		// The position may equal size, which makes an iterator already at the end. A value below 0
		// or above size is rejected.
		Preconditions.checkPositionIndex(position, size, "index");
		this.size = size;
		this.position = position;
	}

	@Override
	public final boolean hasNext() {
		return position < size;
	}

	@Override
	public final boolean hasPrevious() {
		return position > 0;
	}

	@Override
	public final Object next() {
		if (!hasNext()) {
			throw new NoSuchElementException();
		}
		// Post-increment: with position 0, this returns element 0 and leaves the position at 1.
		return getElement(position++);
	}

	@Override
	public final int nextIndex() {
		return position;
	}

	@Override
	public final Object previous() {
		if (!hasPrevious()) {
			throw new NoSuchElementException();
		}
		// Pre-decrement: with position 1, this returns element 0 and leaves the position at 0.
		return getElement(--position);
	}

	@Override
	public final int previousIndex() {
		// Returns -1 at the start, when no previous element exists.
		return position - 1;
	}
}
