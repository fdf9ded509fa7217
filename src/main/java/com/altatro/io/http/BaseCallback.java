package com.altatro.io.http;

import android.content.Context;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Base for callbacks whose retry decision depends on both the state field and the response.
 */
public abstract class BaseCallback {
    public int state = 0;
    public static final int MAX_RETRIES = 20;
    protected Context context;

    /**
     * Retries only when state is 3 and the response has a null body(). Any other state never
     * retries.
     */
    public boolean shouldRetry(Response response)
    {
        if (state == 3)
            if (response.body() == null)
                return true;

        return false;
    }

    public boolean hasResponse(final Response response) {
        return response.body() != null;
    }

    /**
     * Called with the received response. Whether the callback retries is decided separately
     * through shouldRetry.
     */
    public abstract void onResponse(final Response response);
    public abstract void onFailure(final Call call, final IOException ex);
}
