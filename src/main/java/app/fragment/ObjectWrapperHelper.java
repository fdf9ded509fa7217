package app.fragment;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Carries one object across a binder call inside this process as an {@link ObjectWrapper}: wrap
 * stores it (null included), unwrap hands the same object back.
 */
public final class ObjectWrapperHelper<T> extends ObjectWrapper.Stub {
    private final T wrapped;

    private ObjectWrapperHelper(T wrapped) {
        this.wrapped = wrapped;
    }

    public static <T> ObjectWrapper wrap(T object) {
        return new ObjectWrapperHelper<>(object);
    }

    /** Only a wrapper made by wrap in this process can be opened; any other is refused. */
    @SuppressWarnings("unchecked")
    public static <T> T unwrap(ObjectWrapper wrapper) {
        // A wrapper made by wrap is itself an ObjectWrapperHelper, so its value comes straight
        // back.
        if (wrapper instanceof ObjectWrapperHelper) {
            // The cast is unchecked and T is not verified here, so a wrong T fails later at the
            // caller.
            return ((ObjectWrapperHelper<T>) wrapper).wrapped;
        }
        // A null wrapper fails here with a NullPointerException. A proxy is opened when its binder
        // is a helper.
        IBinder binder = wrapper.asBinder();
        if (binder instanceof ObjectWrapperHelper) {
            return ((ObjectWrapperHelper<T>) binder).wrapped;
        }
        throw new IllegalArgumentException("The wrapper was not made in this process: " + binder);
    }

    /** The interface declares no calls, so no transaction is handled. */
    @Override
    protected boolean handleTransaction(int request, Parcel data, Parcel reply, int flags) {
        return false;
    }
}
