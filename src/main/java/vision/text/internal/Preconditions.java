/*
 * Argument checks that throw with messages that name the bad value.
 */
package vision.text.internal;

final class Preconditions {
    static int checkNonNegative(int i, String str) {
        if (i >= 0) {
            return i;
        }
        // For example, checkNonNegative(-2, "count") throws "count cannot be negative but was:
        // -2".
        throw new IllegalArgumentException(str + " cannot be negative but was: " + i);
    }

    static void checkEntryNonNull(Object obj, Object obj2) {
        // The key is checked first, so an entry whose key and value are both null reports the key.
        if (obj == null) {
            throw new NullPointerException("null key in entry: null=".concat(String.valueOf(obj2)));
        } else if (obj2 == null) {
            throw new NullPointerException("null value in entry: " + obj.toString() + "=null");
        }
    }

    /** An element index must lie in 0..size-1. */
    static int checkElementIndex(int index, int size, String desc) {
        // For example, index 5 with size 5 fails with "index (5) must be in [0, 5)". With size 0,
        // every index fails.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(desc + " (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }
}
