/*
 * Static helpers that box int arrays, join arrays end to end, test and filter membership, turn
 * arrays into lists and back, and write array elements as comma-separated text into a
 * StringBuilder. None of the methods keeps state. removeAll uses the generic contains when there
 * are several values to exclude, and both compare elements with ObjectHelpers.areEqual. Null input
 * is handled method by method: some return null, some return an empty result, and the rest
 * dereference the array directly.
 */
package app.util3;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import app.annotation.InternalApi;
import app.internal.ObjectHelpers;
import app.meta.NonNull;
import app.meta.Nullable2;

@InternalApi
public final class ArrayUtils {

    private ArrayUtils() {
    }

    @InternalApi
    @Nullable2
    public static Integer[] toIntegerArray(@Nullable2 int[] ary) {
        // A null input gives null rather than an empty array; otherwise each int is autoboxed into
        // the matching slot.
        if (ary == null) return null;
        Integer[] ret = new Integer[ary.length];
        for (int i = 0; i < ret.length; ++i)
            ret[i] = ary[i];
        return ret;
    }

    @InternalApi
    @NonNull
    public static <T> T[] concat(@NonNull T[]... arrays) {
        // With no arguments there is no first array to copy, so the element type comes from the
        // varargs array's own class: for a String[][] the component is String[], whose component
        // String gives an empty String[].
        if (arrays.length == 0)
            return (T[]) Array.newInstance(arrays.getClass().getComponentType().getComponentType(), 0);
        // A null inner array throws NullPointerException while the lengths are summed.
        int length = 0;
        for (int i = 0; i < arrays.length; ++i)
            length += arrays[i].length;
        // Copying the first array out to the full length keeps its runtime type and fills its part
        // in one step, and the later arrays are appended after it. Example: {a,b} and {c} give
        // length 3, the copy is {a,b,null}, and c lands at index 2.
        T[] combined = Arrays.copyOf(arrays[0], length);
        int index = arrays[0].length;
        for (int i = 1; i < arrays.length; ++i) {
            System.arraycopy(arrays[i], 0, combined, index, arrays[i].length);
            index += arrays[i].length;
        }
        return combined;
    }

    @InternalApi
    @NonNull
    public static byte[] concat(@NonNull byte[]... arrays) {
        // Same joining as the generic concat but for bytes, so the no-argument case just returns a
        // new zero-length array.
        if (arrays.length == 0)
            return new byte[0];
        int length = 0;
        for (int i = 0; i < arrays.length; ++i)
            length += arrays[i].length;
        byte[] combined = Arrays.copyOf(arrays[0], length);
        int index = arrays[0].length;
        for (int i = 1; i < arrays.length; ++i) {
            System.arraycopy(arrays[i], 0, combined, index, arrays[i].length);
            index += arrays[i].length;
        }
        return combined;
    }

    @InternalApi
    public static boolean contains(@Nullable2 int[] array, int value) {
        // A null array is treated as containing nothing.
        if (array != null) {
            for (int j = 0; j < array.length; ++j)
                if (array[j] == value) return true;
        }
        return false;
    }

    @InternalApi
    public static <T> boolean contains(@NonNull T[] array, @Nullable2 T value) {
        // A null array gives length zero, so the loop is skipped and false is returned.
        for (int i = 0, length = array != null ? array.length : 0; i < length; ++i) {
            if (ObjectHelpers.areEqual(array[i], value))
                return i >= 0;
        }
        return false;
    }

    @InternalApi
    @Nullable2
    @SuppressWarnings("rawtypes")
    public static <T> T[] removeAll(@NonNull T[] array, @NonNull T... exclude_) {
        if (array == null) return null;
        // With nothing to exclude, a copy comes back, so the caller never receives the input array
        // itself.
        if (exclude_ == null || exclude_.length == 0) return Arrays.copyOf(array, array.length);
        T[] exclude = exclude_;
        // The result array takes its element type from the exclude array's runtime class, not from
        // array's, and the kept elements are stored into an array of that type.
        Class elementType = exclude.getClass().getComponentType();
        T[] removed = (T[]) Array.newInstance(elementType, array.length);
        int count = 0;
        // A single excluded value is compared directly. With more than one, each element is
        // checked with the generic contains over exclude.
        if (exclude.length == 1) {
            for (int i = 0; i < array.length; ++i) {
                T t = array[i];
                if (!ObjectHelpers.areEqual(exclude[0], t))
                    removed[count++] = t;
            }
        } else {
            for (int i = 0; i < array.length; ++i) {
                T t = array[i];
                if (!contains(exclude, t))
                    removed[count++] = t;
            }
        }
        if (removed == null) return null;
        // If nothing was removed, the scratch array is already the right size and is returned;
        // otherwise it is trimmed. Example: {a,b,a} minus a leaves count 1 and returns {b}.
        if (count == removed.length) return removed;
        return Arrays.copyOf(removed, count);
    }

    @InternalApi
    @NonNull
    public static <T> ArrayList<T> newArrayList() {
        return new ArrayList<T>();
    }

    @InternalApi
    @NonNull
    public static <T> ArrayList<T> asArrayList(@NonNull T[] array) {
        // The list is presized to the array length so it never regrows; a null array throws
        // NullPointerException.
        int length = array.length;
        ArrayList<T> arrayList = new ArrayList<T>(length);
        for (int i = 0; i < length; i++)
            arrayList.add((T) array[i]);
        return arrayList;
    }

    @InternalApi
    @NonNull
    public static int[] toIntArray(@Nullable2 Collection<Integer> ary) {
        // Null and empty input both give a new empty array. A null element in the collection
        // throws NullPointerException when it is unboxed.
        if (ary == null || ary.isEmpty()) return new int[0];
        int[] ret = new int[ary.size()];
        int i = 0;
        for (Integer data : ary) ret[i++] = data;
        return ret;
    }

    @InternalApi
    public static void appendDoubles(@NonNull StringBuilder builder, @NonNull double[] array) {
        final int length = array.length;
        for (int i = 0; i < length; ++i) {
            // Elements are separated by commas with no spaces or brackets, so {1.5,2.0} appends
            // 1.5,2.0 and an empty array appends nothing.
            if (i != 0) {
                builder.append(",");
            }
            builder.append(array[i]);
        }
    }

    @InternalApi
    public static void appendFloats(@NonNull StringBuilder builder, @NonNull float[] array) {
        final int length = array.length;
        for (int i = 0; i < length; ++i) {
            if (i != 0) {
                builder.append(",");
            }
            builder.append(array[i]);
        }
    }

    @InternalApi
    public static void appendInts(@NonNull StringBuilder builder, @NonNull int[] array) {
        final int length = array.length;
        for (int i = 0; i < length; ++i) {
            if (i != 0) {
                builder.append(",");
            }
            builder.append(array[i]);
        }
    }

    @InternalApi
    public static <T> void appendObjects(@NonNull StringBuilder builder, @NonNull T[] array) {
        final int length = array.length;
        for (int i = 0; i < length; ++i) {
            if (i != 0) {
                builder.append(",");
            }
            // Each element goes through StringBuilder.append(Object), so a null element appears as
            // the text null.
            builder.append(array[i]);
        }
    }

    @InternalApi
    public static void appendLongs(@NonNull StringBuilder builder, @NonNull long[] array) {
        final int length = array.length;
        for (int i = 0; i < length; ++i) {
            if (i != 0) {
                builder.append(",");
            }
            builder.append(array[i]);
        }
    }

    @InternalApi
    public static void appendBooleans(@NonNull StringBuilder builder, @NonNull boolean[] array) {
        final int length = array.length;
        for (int i = 0; i < length; ++i) {
            if (i != 0) {
                builder.append(",");
            }
            builder.append(array[i]);
        }
    }

    @InternalApi
    public static void appendStrings(@NonNull StringBuilder builder, @NonNull String[] array) {
        final int length = array.length;
        for (int i = 0; i < length; ++i) {
            if (i != 0) {
                builder.append(",");
            }
            // Each string is wrapped in double quotes and written as it is, so a null element
            // appears as "null" in quotes.
            builder.append("\"").append(array[i]).append("\"");
        }
    }
}
