/*
 * Copies an array into a new ArrayList and wraps the copy with Collections.unmodifiableList, so
 * callers get a read-only list.
 */
package app.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ImmutableLists {

    public static <T> List<T> toUnmodifiableList(T[] array)
    {
        ArrayList<T> resultList = new ArrayList<>(array.length);
        for (T item: array)
        {
            // requireNonNull throws NullPointerException at the first null element, so no list is
            // returned in that case.
            resultList.add(Objects.requireNonNull(item));
        }
        return Collections.unmodifiableList(resultList);
    }

}
