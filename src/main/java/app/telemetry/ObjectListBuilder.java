package app.telemetry;

import java.util.Arrays;

/**
 * Growable list builder backed by an object array.
 */
class ObjectListBuilder extends AbstractListBuilder {

    /** The elements array for the list builder. */
    Object[] elements;

    /** The number of elements in the list builder. */
    int size = 0;

    /**
     * Whether the elements array is shared and must be copied before it is changed.
     */
    boolean elementsShared;

    /**
     * Creates an empty list builder with room for four elements; the argument is not used.
     */
    ObjectListBuilder(int initialCapacity) {
        this.elements = new Object[4];
    }

    /** Ensures that the current {@code elements} array has the provided minimum capacity. */
    private final void ensureCapacity(int minCapacity) {
        Object[] oldElements = this.elements;
        int currCapacity = oldElements.length;
        if (currCapacity < minCapacity) {
            // Grow the list builder by at least 50% more than the previous length.
            int newCapacity = currCapacity + (currCapacity >> 1) + 1;
            if (newCapacity < minCapacity) {
                // Round the minimum capacity up to a power of two.
                newCapacity = Integer.highestOneBit(minCapacity - 1) + Integer.highestOneBit(minCapacity - 1);
            }

            // Integer arithmetic overflows at > 2^31 elements.
            if (newCapacity < 0) {
                newCapacity = Integer.MAX_VALUE;
            }

            // Grow the array to the new capacity.
            this.elements = Arrays.copyOf(oldElements, newCapacity);
            this.elementsShared = false;
        } else if (elementsShared) {
            // The capacity is sufficient, but a shared array is copied before mutation.
            this.elements = oldElements.clone();
            this.elementsShared = false;
        }
    }

    /**
     * Adds an element to the list builder.
     *
     * @param element The element to add.
     * @return This builder.
     */
    public final ObjectListBuilder add(Object element) {
        // Check that the element is non-null.
        element.getClass();
        // Also copies a shared array before writing, so other holders never see this change.
        ensureCapacity(size + 1);
        this.elements[size++] = element;
        return this;
    }

}
