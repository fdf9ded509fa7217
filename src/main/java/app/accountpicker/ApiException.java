/*
 * Carries a numeric status code alongside the message and intent passed to ResolutionException,
 * readable later through getStatusCode.
 */
package app.accountpicker;

import android.content.Intent;

import app.meta.NotNull;

public class ApiException extends ResolutionException {

    private final int statusCode;

    public ApiException(int statusCode, @NotNull String message, @NotNull Intent intent) {
        super(message, intent);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
