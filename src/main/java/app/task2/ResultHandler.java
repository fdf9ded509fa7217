package app.task2;

import et.interface_;

import java.io.IOException;

public abstract class ResultHandler<T> {
    public boolean finished;

    public ResultHandler() {
        finished = false;
    }

    public abstract void onError(interface_ call, IOException e);

    public abstract void onSuccess(T result);
}
