/*
 * Generic callback that reports a success flag with a typed result.
 */
package com.altatro.io.http;

public interface ResultCallback<T> {
    void onResult(boolean success, T result);
}
