/*
 * Appends non-null objects to a growable array, tracking size separately and copying the array
 * before a write whenever it is marked shared.
 */
package app.detector.logging;

import java.util.Arrays;

 class ObjectListBuilder extends ArgChecks {
        Object[] elements;
        boolean shared;
        int size;

        /**
         * Starts empty and unshared, with room for four elements.
         */
        ObjectListBuilder(int initialSize) {
            this.shared = false;
            this.size = 0;
            this.elements = new Object[4];
        }

        // 容量不足时约按 1.5 倍扩容；数组被共享时先复制一份
        private final void ensureCapacity(int minCapacity) {
            Object[] oldArray = elements;
            int currentLength = oldArray.length;
            if (currentLength < minCapacity) {
                // Example: length 4 and minimum 5 gives 4 + 2 + 1 = 7.
                int newCapacity = currentLength + (currentLength >> 1) + 1;
                if (newCapacity < minCapacity) {
                    // Used for a bigger jump. Minimum 20 from length 4 gives 7, which is too
                    // small, so highestOneBit(19) = 16 is doubled to 32.
                    int highestBit = Integer.highestOneBit(minCapacity - 1);
                    newCapacity = highestBit + highestBit;
                }
                if (newCapacity < 0) {
                    newCapacity = Integer.MAX_VALUE;
                }

                elements = Arrays.copyOf(oldArray, newCapacity);
                shared = false;
            } else if (shared) {
                elements = (Object[]) oldArray.clone();
                shared = false;
            }
        }

        public final ObjectListBuilder add(Object element) {

            // Throws NullPointerException for a null element before the array or size changes.
            element.getClass();

            ensureCapacity(size + 1);
            elements[size++] = element;
            return this;
        }
    }
