/*
 * Abstract base for a request whose OkHttp response or IOException subclasses handle; it has a
 * public numeric state starting at 0 and a Context for subclass use.
 */
package app.task2;

import android.content.Context;

import okhttp3.Response;

import java.io.IOException;

public abstract class Request {
    public static final int MAX_ATTEMPTS = 20;
    public int state;
    protected Context context;

    public Request() {
        state = 0;
    }

    public abstract void handleResponse(Response response);

    public abstract void onError(okhttp3.Request call, IOException e);

    /**
     * True only when state is 3 and the response carries no body.
     */
    public boolean isFinalFailure(Response response) {
        return state == 3 && response.body() == null;
    }

    public boolean hasResult(Response response) {
        return response.body() != null;
    }
}
