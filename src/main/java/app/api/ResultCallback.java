/*
 * Single-method callback that receives a non-null result of type R.
 */
package app.api;

import app.meta.NonNull;

/**
 * Receives a result.
 */
public interface ResultCallback<R extends Result>
{
    public void onResult(@NonNull final R r);
}
