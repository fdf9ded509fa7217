/*
 * Steps a cursor pos through the range 0 to size, reading elements through an abstract get(int)
 * that subclasses supply. The cursor always sits between elements.
 */
package app.telemetry;

import java.util.NoSuchElementException;

abstract class IndexedListIterator extends ReadOnlyListIterator {
    private final int size;
    private int pos;

    protected IndexedListIterator(int size, int position) {
        ArgChecks.checkPositionIndex(position, size, "index");
        this.size = size;
        this.pos = position;
    }

    @Override
    public final boolean hasNext() {
        return this.pos < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.pos > 0;
    }

    @Override
    public final Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        } else {
            // Reads at pos, then advances. With size 3 and pos 0, next returns get(0) and leaves
            // pos at 1.
            return this.get(this.pos++);
        }
    }

    @Override
    public final int nextIndex() {
        return this.pos;
    }

    @Override
    public final Object previous() {
        if (!this.hasPrevious()) {
            throw new NoSuchElementException();
        } else {
            // Moves back first, so calling previous right after next returns the same element:
            // get(0) again, with pos back at 0.
            return this.get(--this.pos);
        }
    }

    @Override
    public final int previousIndex() {
        // Returns -1 when the cursor is at the start.
        return this.pos - 1;
    }

    protected abstract Object get(int n);
}
