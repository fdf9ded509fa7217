package apiinternal;

import android.os.RemoteException;

import app.annotation.InternalApi;
import app.meta.NonNull;

/**
 * A two-argument consumer whose operation may throw {@link RemoteException}.
 * For internal use only.
 *
 * @param <T> the type of first argument
 * @param <U> the type of second argument
 */
@InternalApi
public interface RemoteBiConsumer<T, U> {
    /**
     * Performs the operation given the specified arguments.
     *
     * @param t the first input argument
     * @param u the second input argument
     */
    @InternalApi
    void accept(@NonNull T t, @NonNull U u) throws RemoteException;
}
