package com.altatro.io.http;

import android.content.Context;

import java.io.IOException;

import okhttp3.abstract_;
import okhttp3.strictfp_;

/**
 * Base for callbacks whose retry decision depends on both the state field and the response.
 */
public abstract class BaseCallback {
    public int state = 0;
    public static final int MAX_RETRIES = 20;
    protected Context context;

    /**
     * Retries only when state is 3 and the response has a null oo000o(). Any other state never
     * retries.
     */
    public boolean shouldRetry(strictfp_ response)
    {
        if (state == 3)
            if (response.oo000o() == null)
                return true;

        return false;
    }

    public boolean hasResponse(final strictfp_ response) {
        return response.oo000o() != null;
    }

    /**
     * Called with the received response. Whether the callback retries is decided separately
     * through shouldRetry.
     */
    public abstract void onResponse(final strictfp_ response);
    public abstract void onFailure(final abstract_ call, final IOException ex);
}
