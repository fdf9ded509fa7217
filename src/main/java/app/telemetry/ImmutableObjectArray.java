/*
 * Wraps an object array as a fixed-size list whose elements are the first length slots. It also
 * exposes the array itself, an offset of 0 and the length so callers can copy in bulk.
 */
package app.telemetry;

final class ImmutableObjectArray extends ImmutableList {
    /**
     * One shared empty list, backed by a zero-length array.
     */
    static final ImmutableList EMPTY = new ImmutableObjectArray(new Object[0], 0);
    final transient Object[] elements;
    private final transient int length;

    ImmutableObjectArray(Object[] theElements, int size) {
        this.elements = theElements;
        this.length = size;
    }

    @Override
    public final Object get(int dataOffset) {
        IndexChecks.checkElementIndex(dataOffset, this.length, "index");
        Object innerInvokeGetSlotEvent = this.elements[dataOffset];
        // getClass makes a null element throw NullPointerException instead of being returned.
        innerInvokeGetSlotEvent.getClass();
        return innerInvokeGetSlotEvent;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    final int copyIntoArray(Object[] other, int offset) {
        // Copies length elements into other starting at offset and returns the next free index.
        // With length 3 and offset 2, it fills indexes 2 to 4 and returns 5.
        System.arraycopy(this.elements, 0, other, offset, this.length);
        return offset + this.length;
    }

    @Override
    final int internalSize() {
        return this.length;
    }

    @Override
    final int internalOffset() {
        return 0;
    }

    @Override
    final Object[] internalArray() {
        return this.elements;
    }
}
