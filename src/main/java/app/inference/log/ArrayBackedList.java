/*
 * An immutable list over the first length slots of an object array. The base class reads it
 * through the internal array, offset and length methods, and copyInto copies it out.
 */
package app.inference.log;

import java.util.Objects;

final class ArrayBackedList extends ImmutableListBase {
    /**
     * A shared empty instance, with a zero-length array and length 0.
     */
    static final ImmutableListBase percentFormat = new ArrayBackedList(new Object[0], 0);
    final transient Object[] EMPTY;
    private final transient int length;

    ArrayBackedList(Object[] EMPTY, int length2) {
        this.EMPTY = EMPTY;
        this.length = length2;
    }

    @Override
    final int copyInto(Object[] dst, int offset) {
        System.arraycopy(this.EMPTY, 0, dst, offset, this.length);
        return offset + this.length;
    }

    @Override
    final int internalLength() {
        return this.length;
    }

    @Override
    final int internalOffset() {
        return 0;
    }

    @Override
    final Object[] internalArray() {
        return this.EMPTY;
    }

    @Override
    public final Object get(int index) {
        // The bound is length, not the array's size, and a null slot fails requireNonNull.
        Checks.checkIndex(index, this.length, "index");
        Object EMPTY = this.EMPTY[index];
        Objects.requireNonNull(EMPTY);
        return EMPTY;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
