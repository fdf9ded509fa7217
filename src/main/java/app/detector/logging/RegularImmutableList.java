/*
 * Presents every other slot of a shared pair array as a list, starting at the slot given by
 * offset.
 */
package app.detector.logging;

final class RegularImmutableList extends ImmutableCollection {
    private final transient int offset;
    private final transient int size;
    private final transient Object[] elements;

    RegularImmutableList(Object[] array, int i, int i2) {
        this.elements = array;
        this.offset = i;
        this.size = i2;
    }

    @Override
    public final Object get(int i) {
        Preconditions.checkElementIndex(i, this.size, "index");
        // Elements are stored as interleaved pairs; offset selects which half of each pair
        Object obj = this.elements[i + i + this.offset];
        // getClass throws NullPointerException if the slot holds null.
        obj.getClass();
        return obj;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
