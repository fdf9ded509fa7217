/*
 * Defines a binder interface that mirrors a fragment's queries and actions, plus an abstract stub
 * that decodes incoming transactions and dispatches them to those methods. The stub's asInterface
 * returns a same-process implementation when the binder already holds one, and otherwise wraps the
 * binder in FragmentWrapperProxy. Each handled transaction code reads its arguments and finishes
 * the read, then calls the matching method. It writes a no-exception header before any result.
 * Object results travel as strong binders (null when absent) and booleans as ints 0 or 1. The
 * bundle is sent behind a presence flag.
 */
package app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import core.support.BinderStub;
import core.support.ParcelReader;
import app.nullness.NonNull;
import app.nullness.Nullable;

public interface FragmentWrapper extends IInterface {
    /**
     * Subclasses supply the interface methods and this class turns transactions into calls on
     * them. The descriptor string given to the superclass is the same one that asInterface looks
     * up and the proxy passes, so the three must be kept equal.
     */
    public static abstract class FragmentWrapperStub extends BinderStub implements FragmentWrapper {
        public FragmentWrapperStub() {
            super("com.google.android.gms.dynamic.IFragmentWrapper");
        }

        @NonNull
        public static FragmentWrapper asInterface(@NonNull IBinder binder) {
            // A null binder gives a null result rather than a proxy.
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IFragmentWrapper");
            // The binder's local interface is checked first, so a caller in the same process gets
            // the object itself and its calls skip parceling entirely.
            if (queryLocalInterface instanceof FragmentWrapper) {
                return (FragmentWrapper) queryLocalInterface;
            }
            // Anything else is treated as remote and wrapped in a new proxy on each call.
            return new FragmentWrapperProxy(binder);
        }

        @Override
        protected final boolean handleTransaction(int i, @NonNull Parcel parcel, @NonNull Parcel parcel2, int i2) throws RemoteException {
            ObjectWrapper objectWrapper;
            Bundle bundle;
            ObjectWrapper objectWrapper2;
            FragmentWrapper fragmentWrapper;
            int i3;
            ObjectWrapper objectWrapper3;
            String str;
            FragmentWrapper fragmentWrapper2;
            int i4;
            switch (i) {
                case 2:
                    objectWrapper = getActivity();
                    // The status header is written before the result in every case, so the reader
                    // sees it first; reordering these writes would desynchronize the reply.
                    parcel2.writeNoException();
                    // A missing wrapper is sent as a null binder, so the receiver can tell absence
                    // from a wrapped value.
                    parcel2.writeStrongBinder(objectWrapper == null ? null : objectWrapper.asBinder());
                    return true;
                case 3:
                    bundle = getArguments();
                    parcel2.writeNoException();
                    // A presence flag, then the bundle itself.
                    if (bundle == null) {
                        parcel2.writeInt(0);
                    } else {
                        parcel2.writeInt(1);
                        // Flag 1 is the platform's write-return-value flag. On the reading side a
                        // 0 means no bundle follows, and a 1 means a bundle follows.
                        bundle.writeToParcel(parcel2, 1);
                    }
                    return true;
                case 4:
                    i4 = getId();
                    parcel2.writeNoException();
                    parcel2.writeInt(i4);
                    return true;
                case 5:
                    fragmentWrapper2 = getParentFragment();
                    parcel2.writeNoException();
                    parcel2.writeStrongBinder(fragmentWrapper2 == null ? null : fragmentWrapper2.asBinder());
                    return true;
                case 6:
                    objectWrapper2 = getResources();
                    parcel2.writeNoException();
                    parcel2.writeStrongBinder(objectWrapper2 == null ? null : objectWrapper2.asBinder());
                    return true;
                case 7:
                    // Booleans go out as ints, for example true becomes 1 and false becomes 0; the
                    // same encoding is used for codes 11 and 13 through 19.
                    int retainInstance = getRetainInstance() ? 1 : 0;
                    parcel2.writeNoException();
                    parcel2.writeInt(retainInstance);
                    return true;
                case 8:
                    str = getTag();
                    parcel2.writeNoException();
                    // writeString accepts a null tag, so a fragment without a tag replies with a
                    // null string rather than failing.
                    parcel2.writeString(str);
                    return true;
                case 9:
                    fragmentWrapper = getTargetFragment();
                    parcel2.writeNoException();
                    parcel2.writeStrongBinder(fragmentWrapper == null ? null : fragmentWrapper.asBinder());
                    return true;
                case 10:
                    i3 = getTargetRequestCode();
                    parcel2.writeNoException();
                    parcel2.writeInt(i3);
                    return true;
                case 11:
                    int userVisibleHint = getUserVisibleHint() ? 1 : 0;
                    parcel2.writeNoException();
                    parcel2.writeInt(userVisibleHint);
                    return true;
                case 12:
                    objectWrapper3 = getView();
                    parcel2.writeNoException();
                    parcel2.writeStrongBinder(objectWrapper3 == null ? null : objectWrapper3.asBinder());
                    return true;
                case 13:
                    int isAdded = isAdded() ? 1 : 0;
                    parcel2.writeNoException();
                    parcel2.writeInt(isAdded);
                    return true;
                case 14:
                    int isDetached = isDetached() ? 1 : 0;
                    parcel2.writeNoException();
                    parcel2.writeInt(isDetached);
                    return true;
                case 15:
                    int isHidden = isHidden() ? 1 : 0;
                    parcel2.writeNoException();
                    parcel2.writeInt(isHidden);
                    return true;
                case 16:
                    int isInLayout = isInLayout() ? 1 : 0;
                    parcel2.writeNoException();
                    parcel2.writeInt(isInLayout);
                    return true;
                case 17:
                    int isRemoving = isRemoving() ? 1 : 0;
                    parcel2.writeNoException();
                    parcel2.writeInt(isRemoving);
                    return true;
                case 18:
                    int isResumed = isResumed() ? 1 : 0;
                    parcel2.writeNoException();
                    parcel2.writeInt(isResumed);
                    return true;
                case 19:
                    int isVisible = isVisible() ? 1 : 0;
                    parcel2.writeNoException();
                    parcel2.writeInt(isVisible);
                    return true;
                case 20:
                    // The incoming binder is turned back into an ObjectWrapper through that
                    // interface's own stub, giving a local object or a proxy as the caller's
                    // process dictates.
                    ObjectWrapper asInterface = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                    // Every argument-taking case reads all of its arguments before calling
                    // finishRead, and only then invokes the method.
                    ParcelReader.finishRead(parcel);
                    registerForContextMenu(asInterface);
                    parcel2.writeNoException();
                    return true;
                case 21:
                    // Any nonzero int reads as true, for example 2 gives true and 0 gives false;
                    // codes 22 to 24 decode the same way.
                    boolean readBoolean = parcel.readInt() != 0;
                    ParcelReader.finishRead(parcel);
                    setHasOptionsMenu(readBoolean);
                    parcel2.writeNoException();
                    return true;
                case 22:
                    boolean readBoolean2 = parcel.readInt() != 0;
                    ParcelReader.finishRead(parcel);
                    setMenuVisibility(readBoolean2);
                    parcel2.writeNoException();
                    return true;
                case 23:
                    boolean readBoolean3 = parcel.readInt() != 0;
                    ParcelReader.finishRead(parcel);
                    setRetainInstance(readBoolean3);
                    parcel2.writeNoException();
                    return true;
                case 24:
                    boolean readBoolean4 = parcel.readInt() != 0;
                    ParcelReader.finishRead(parcel);
                    setUserVisibleHint(readBoolean4);
                    parcel2.writeNoException();
                    return true;
                case 25:
                    // The Intent is read through ParcelReader using the platform's Intent.CREATOR.
                    Intent intent = ParcelReader.readParcelable(parcel, Intent.CREATOR);
                    ParcelReader.finishRead(parcel);
                    startActivity(intent);
                    parcel2.writeNoException();
                    return true;
                case 26:
                    Intent intent2 = ParcelReader.readParcelable(parcel, Intent.CREATOR);
                    // The request code is read after the Intent, so a sender must write the Intent
                    // first and the int second.
                    int readInt = parcel.readInt();
                    ParcelReader.finishRead(parcel);
                    startActivityForResult(intent2, readInt);
                    parcel2.writeNoException();
                    return true;
                case 27:
                    ObjectWrapper asInterface2 = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                    ParcelReader.finishRead(parcel);
                    unregisterForContextMenu(asInterface2);
                    parcel2.writeNoException();
                    return true;
                default:
                    // Unknown codes return false without touching the reply, leaving them to the
                    // caller.
                    return false;
            }
        }
    }

    @NonNull
    ObjectWrapper getActivity() throws RemoteException;

    @Nullable
    Bundle getArguments() throws RemoteException;

    int getId() throws RemoteException;

    @NonNull
    ObjectWrapper getResources() throws RemoteException;

    boolean getRetainInstance() throws RemoteException;

    @Nullable
    String getTag() throws RemoteException;

    int getTargetRequestCode() throws RemoteException;

    boolean getUserVisibleHint() throws RemoteException;

    @NonNull
    ObjectWrapper getView() throws RemoteException;

    /**
     * The result is nullable, so a fragment with no parent answers with null, which the stub sends
     * as a null binder.
     */
    @Nullable
    FragmentWrapper getParentFragment() throws RemoteException;

    @Nullable
    FragmentWrapper getTargetFragment() throws RemoteException;

    boolean isAdded() throws RemoteException;

    boolean isDetached() throws RemoteException;

    boolean isHidden() throws RemoteException;

    boolean isInLayout() throws RemoteException;

    boolean isRemoving() throws RemoteException;

    boolean isResumed() throws RemoteException;

    boolean isVisible() throws RemoteException;

    /**
     * The wrapper passed in is expected to hold a view; the adapter unwraps it and checks it.
     */
    void registerForContextMenu(@NonNull ObjectWrapper objectWrapper) throws RemoteException;

    void setHasOptionsMenu(boolean z) throws RemoteException;

    void setMenuVisibility(boolean z) throws RemoteException;

    void setRetainInstance(boolean z) throws RemoteException;

    void setUserVisibleHint(boolean z) throws RemoteException;

    void startActivity(@NonNull Intent intent) throws RemoteException;

    /**
     * The int is the request code, passed unchanged to the fragment.
     */
    void startActivityForResult(@NonNull Intent intent, int i) throws RemoteException;

    void unregisterForContextMenu(@NonNull ObjectWrapper objectWrapper) throws RemoteException;
}
