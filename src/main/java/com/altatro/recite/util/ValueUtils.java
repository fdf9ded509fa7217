package com.altatro.recite.util;

import java.util.Collection;
import java.util.Map;

/** Emptiness checks for the values that documents and books hold: null, an empty map, collection or string. */
public final class ValueUtils {
    private ValueUtils() {
    }

    public static boolean isNotEmpty(Object value) {
        if (value == null) {
            return false;
        }
        if (value instanceof Map) {
            return !((Map<?, ?>) value).isEmpty();
        }
        if (value instanceof Collection) {
            return !((Collection<?>) value).isEmpty();
        }
        if (value instanceof CharSequence) {
            return ((CharSequence) value).length() > 0;
        }
        return true;
    }
}
