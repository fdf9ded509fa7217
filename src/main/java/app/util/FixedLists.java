/*
 * Builds a read-only five-element list by packing the arguments into an array and passing it to
 * ImmutableLists.toUnmodifiableList.
 */
package app.util;

import java.util.List;

public final class FixedLists {

    public static <T> List<T> listOfFive(T item0, T item1, T item2, T item3, T item4)
    {
        T[] items = (T[])(new Object[]{item0, item1, item2, item3, item4});
        return ImmutableLists.toUnmodifiableList(items);
    }

}
