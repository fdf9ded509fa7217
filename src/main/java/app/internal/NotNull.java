package app.internal;

import app.api.Result;
import app.api.ResultWrapper;

/** TaskUtils.wrapValue's transform: puts the result into the given wrapper and gives the wrapper. */
final class NotNull<R extends Result, T extends ResultWrapper<R>> implements TaskUtils.Transform<R, T> {
    private final T wrapper;

    NotNull(T wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public T apply(R result) {
        // One wrapper serves every call, so each result overwrites the one set before.
        this.wrapper.setResult(result);
        return this.wrapper;
    }
}
