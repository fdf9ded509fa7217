/*
 * Static helpers that build a new ArrayList holding freeze() of each element, in input order, from
 * a list, an array or any Iterable.
 */
package app.data;

import java.util.ArrayList;

import app.meta.NonNull;

public final class DataFreezer {

    @NonNull
    public static <T, E extends Freezable<T>> ArrayList<T> freezeList(@NonNull final ArrayList<E> frozenList) {
        // Presized to the input size. An empty input gives an empty list, and a null element fails
        // with NullPointerException when freeze is called on it.
        final ArrayList list = new ArrayList(frozenList.size());
        for (int i = 0, len = frozenList.size(); i < len; ++i) {
            list.add(frozenList.get(i).freeze());
        }
        return list;
    }

    @NonNull
    public static <T, E extends Freezable<T>> ArrayList<T> freezeArray(@NonNull final E[] frozenArray) {
        final ArrayList list = new ArrayList(frozenArray.length);
        for (int i = 0; i < frozenArray.length; ++i) {
            list.add((T) frozenArray[i].freeze());
        }
        return list;
    }

    @NonNull
    public static <T, E extends Freezable<T>> ArrayList<T> freezeIterable(@NonNull final Iterable<E> frozenIterable) {
        final ArrayList list = new ArrayList();
        for (final E element : frozenIterable) {
            list.add(element.freeze());
        }
        return list;
    }
}
