package app.detector.logging;

/**
 * Index checks used by this package's read-only lists and iterators.
 */
final class Preconditions {
    /**
     * This class holds only static checks, so no instance is ever made.
     */
    private Preconditions() {
    }

    /** An element index must lie in 0..size-1. */
    static int checkElementIndex(int index, int size, String desc) {
        // For example, size 3 accepts indexes 0, 1 and 2, while 3 or -1 throws.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(desc + " (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }

    /** Same bounds as checkElementIndex. */
    static int checkIndex(int index, int size, String desc) {
        return checkElementIndex(index, size, desc);
    }

    /** A position lies between elements, so it may also equal size. */
    static int checkPositionIndex(int index, int size, String desc) {
        // For example, size 3 accepts 0 to 3, so an insert may go at the end, while -1 and 4
        // throw.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(desc + " (" + index + ") must be in [0, " + size + "]");
        }
        return index;
    }
}
