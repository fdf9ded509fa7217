package com.altatro.recite.util;

import java.util.Collection;

/** Whether a list has items (null counts as empty). */
public final class ListUtils {
    private ListUtils() {
    }

    /**
     * False for null and for an empty collection.
     */
    public static boolean isNotEmpty(Collection<?> list) {
        return list != null && !list.isEmpty();
    }
}
