/*
 * Immutable indexed view of the first length slots of a backing array, starting at offset 0. EMPTY
 * is a shared instance of length zero.
 */
package app.detector.logging;

final class ImmutableObjectList extends ImmutableCollection {
    final transient Object[] elements;

    /**
     * This count can be smaller than elements.length; slots beyond it are never read.
     */
    private final transient int length;

    static final ImmutableCollection EMPTY = new ImmutableObjectList(new Object[0], 0);

    ImmutableObjectList(Object[] objArr, int i) {
        this.elements = objArr;
        this.length = i;
    }

    @Override
    final int copyInto(Object[] objArr, int i) {
        // The target array must hold at least i plus length slots, or arraycopy throws.
        System.arraycopy(this.elements, 0, objArr, i, this.length);
        // Returns the next free index. For example, a length of 3 copied at i = 5 fills slots 5 to
        // 7 and returns 8.
        return i + this.length;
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
        // This returns the backing array itself, not a copy, so callers must not write to it.
        return this.elements;
    }

    @Override
    public final Object get(int i) {
        Preconditions.checkIndex(i, this.length, "index");
        Object obj = this.elements[i];
        obj.getClass();
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
