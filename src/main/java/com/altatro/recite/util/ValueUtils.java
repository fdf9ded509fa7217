package com.altatro.recite.util;

import java.util.Collection;
import java.util.Map;

/** Emptiness checks for the values that documents and books hold: null, an empty map, collection or string. */
public final class ValueUtils {
    private ValueUtils() {
    }

    /**
     * Any other non-null value, including 0 and false, counts as not empty.
     */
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

    /** A JSON value (a number or its text) as a Long; CardEntity's custom due time. */
    public static Long toLong(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        // Text must parse as a whole number: "12.0" throws NumberFormatException, and null becomes
        // the text "null", which throws too.
        return Long.valueOf(String.valueOf(value));
    }
}
