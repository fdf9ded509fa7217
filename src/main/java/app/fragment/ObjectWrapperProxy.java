/*
 * Client-side ObjectWrapper around a remote binder that adds no methods and only hands the binder
 * and the object-wrapper descriptor to BinderProxy.
 */
package app.fragment;

import android.os.IBinder;

import core.support.BinderProxy;

public final class ObjectWrapperProxy extends BinderProxy implements ObjectWrapper {
    ObjectWrapperProxy(IBinder binder) {
        super(binder, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
