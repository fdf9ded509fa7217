/*
 * Base for handlers that either receive an OkHttp call failure with an IOException or a result;
 * finished starts false.
 */
package app.task2;

import okhttp3.Request;

import java.io.IOException;

public abstract class ResultHandler<T> {
    public boolean finished;

    public ResultHandler() {
        finished = false;
    }

    public abstract void onError(Request call, IOException e);

    public abstract void onSuccess(T result);
}
