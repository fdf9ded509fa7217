package com.altatro.io.http;

/**
 * Reports a finished request or task as a success flag plus a message (the server's text, a path,
 * or the error to show).
 */
public interface BooleanCallback {
    void onResult(boolean success, String message);
}
