package app.fragment;

import android.os.IBinder;

import app.binder.BaseProxy;

/**
 * Proxy for an ObjectWrapper held in another process; it declares no methods beyond the
 * descriptor.
 */
public final class ObjectWrapperProxy extends BaseProxy implements ObjectWrapper {
    ObjectWrapperProxy(IBinder binder) {
        super(binder, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
