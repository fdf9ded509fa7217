/*
 * Unchecked wrapper for a cause, and default_ unwraps that cause when it is an Exception.
 */
package com.google.android.gms.tasks;

import annotation.NonNull;

public class catch_ extends RuntimeException {
    public catch_(@NonNull Throwable throwable) {
        super(throwable);
    }
}
