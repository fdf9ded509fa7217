package app.internal;

import app.api.Result;

/** TaskUtils.executeWithoutResult's transform: the task only tells that the result came. */
final class VoidTransform<R extends Result> implements TaskUtils.Transform<R, Void> {
    @Override
    public Void apply(R result) {
        // The result is dropped, so the task's value is always null.
        return null;
    }
}
