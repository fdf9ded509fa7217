package com.google.android.gms.common.data;

/** Thrown when one row does not fit even into a fresh CursorWindow. */
final class throw_ extends RuntimeException {
    /**
     * Unchecked, so callers filling a window need not declare it.
     */
    throw_(String message) {
        super(message);
    }
}
