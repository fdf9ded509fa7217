package app.task2;

import android.content.Context;

import et.interface_;
import et.transient_;

import java.io.IOException;

public abstract class Request {
    public static final int MAX_ATTEMPTS = 20;
    public int state;
    protected Context context;

    public Request() {
        state = 0;
    }

    public abstract void handleResponse(transient_ response);

    public abstract void onError(interface_ call, IOException e);

    public boolean isFinalFailure(transient_ response) {
        return state == 3 && response.Oooo0() == null;
    }

    public boolean hasResult(transient_ response) {
        return response.Oooo0() != null;
    }
}
