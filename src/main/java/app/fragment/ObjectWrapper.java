package app.fragment;

import android.os.IBinder;
import android.os.IInterface;

import core.support.BinderStub;

/**
 * Binder interface for an object handed across processes; it declares no calls of its own, the
 * holder unwraps the object on its side.
 */
public interface ObjectWrapper extends IInterface {
    public static abstract class Stub extends BinderStub implements ObjectWrapper {
        public Stub() {
            // asInterface uses this same descriptor to find a local object.
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }

        /** A null binder returns null; a local one is returned as it is. */
        public static ObjectWrapper asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            // A binder from this process whose interface is an ObjectWrapper is used directly; any
            // other binder gets a proxy.
            return local instanceof ObjectWrapper ? (ObjectWrapper) local : new ObjectWrapperProxy(binder);
        }
    }
}
