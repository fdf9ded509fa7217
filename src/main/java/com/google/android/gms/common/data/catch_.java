/*
 * Static helpers that build a new ArrayList holding the result of freeze() on each break_ item, in
 * the input's iteration order. The three methods differ only in their input: an ArrayList read by
 * index, an array, or any Iterable, for which the result list starts at its default capacity.
 */
package com.google.android.gms.common.data;

import java.util.ArrayList;

import nullness.NonNull;

public final class catch_ {
    @NonNull
    public static <T, E extends break_<T>> ArrayList<T> OooO00o(@NonNull ArrayList<E> list) {
        // The list is presized to the input length, so adding never grows its backing array.
        ArrayList<T> frozen = new ArrayList<>(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            frozen.add(list.get(i).freeze());
        }
        return frozen;
    }

    @NonNull
    public static <T, E extends break_<T>> ArrayList<T> OooO0O0(@NonNull E[] items) {
        ArrayList<T> frozen = new ArrayList<>(items.length);
        for (E item : items) {
            frozen.add(item.freeze());
        }
        return frozen;
    }

    @NonNull
    public static <T, E extends break_<T>> ArrayList<T> OooO0OO(@NonNull Iterable<E> iterable) {
        ArrayList<T> frozen = new ArrayList<>();
        for (E item : iterable) {
            frozen.add(item.freeze());
        }
        return frozen;
    }
}
