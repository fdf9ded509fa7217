package app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.BaseStub;
import app.binder.ParcelUtils;
import app.nullness.NonNull;
import app.nullness.Nullable;

/**
 * Binder interface exposing a fragment's state and actions; the stub and proxy both use the same
 * descriptor string.
 */
public interface FragmentWrapper extends IInterface {
    public static abstract class FragmentWrapperStub extends BaseStub implements FragmentWrapper {
        public FragmentWrapperStub() {
            super("com.google.android.gms.dynamic.IFragmentWrapper");
        }

        /**
         * Despite the NonNull marker, a null binder returns null.
         */
        @NonNull
        public static FragmentWrapper asInterface(@NonNull IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IFragmentWrapper");
            // Within the same process the local object is returned directly and no parceling
            // happens.
            if (queryLocalInterface instanceof FragmentWrapper) {
                return (FragmentWrapper) queryLocalInterface;
            }
            return new FragmentWrapperProxy(binder);
        }

        @Override
        protected final boolean dispatchTransaction(int i, @NonNull Parcel parcel, @NonNull Parcel parcel2, int i2) throws RemoteException {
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
                    // The no-exception header must be written before the result so the caller can
                    // read the status first.
                    parcel2.writeNoException();
                    ParcelUtils.writeStrongInterface(parcel2, objectWrapper);
                    return true;
                case 3:
                    bundle = getArguments();
                    parcel2.writeNoException();
                    ParcelUtils.writeParcelable(parcel2, bundle);
                    return true;
                case 4:
                    i4 = getId();
                    parcel2.writeNoException();
                    parcel2.writeInt(i4);
                    return true;
                case 5:
                    fragmentWrapper2 = getParentFragment();
                    parcel2.writeNoException();
                    ParcelUtils.writeStrongInterface(parcel2, fragmentWrapper2);
                    return true;
                case 6:
                    objectWrapper2 = getResources();
                    parcel2.writeNoException();
                    ParcelUtils.writeStrongInterface(parcel2, objectWrapper2);
                    return true;
                case 7:
                    // Booleans go on the wire as an int, 1 for true and 0 for false; the same
                    // encoding is used for every boolean query below.
                    int retainInstance = getRetainInstance() ? 1 : 0;
                    parcel2.writeNoException();
                    // The loaded value is never used; only the int written next reaches the reply.
                    int i5 = ParcelUtils.booleanMarker;
                    parcel2.writeInt(retainInstance);
                    return true;
                case 8:
                    str = getTag();
                    parcel2.writeNoException();
                    parcel2.writeString(str);
                    return true;
                case 9:
                    fragmentWrapper = getTargetFragment();
                    parcel2.writeNoException();
                    ParcelUtils.writeStrongInterface(parcel2, fragmentWrapper);
                    return true;
                case 10:
                    i3 = getTargetRequestCode();
                    parcel2.writeNoException();
                    parcel2.writeInt(i3);
                    return true;
                case 11:
                    int userVisibleHint = getUserVisibleHint() ? 1 : 0;
                    parcel2.writeNoException();
                    int i6 = ParcelUtils.booleanMarker;
                    parcel2.writeInt(userVisibleHint);
                    return true;
                case 12:
                    objectWrapper3 = getView();
                    parcel2.writeNoException();
                    ParcelUtils.writeStrongInterface(parcel2, objectWrapper3);
                    return true;
                case 13:
                    int isAdded = isAdded() ? 1 : 0;
                    parcel2.writeNoException();
                    int i7 = ParcelUtils.booleanMarker;
                    parcel2.writeInt(isAdded);
                    return true;
                case 14:
                    int isDetached = isDetached() ? 1 : 0;
                    parcel2.writeNoException();
                    int i8 = ParcelUtils.booleanMarker;
                    parcel2.writeInt(isDetached);
                    return true;
                case 15:
                    int isHidden = isHidden() ? 1 : 0;
                    parcel2.writeNoException();
                    int i9 = ParcelUtils.booleanMarker;
                    parcel2.writeInt(isHidden);
                    return true;
                case 16:
                    int isInLayout = isInLayout() ? 1 : 0;
                    parcel2.writeNoException();
                    int i10 = ParcelUtils.booleanMarker;
                    parcel2.writeInt(isInLayout);
                    return true;
                case 17:
                    int isRemoving = isRemoving() ? 1 : 0;
                    parcel2.writeNoException();
                    int i11 = ParcelUtils.booleanMarker;
                    parcel2.writeInt(isRemoving);
                    return true;
                case 18:
                    int isResumed = isResumed() ? 1 : 0;
                    parcel2.writeNoException();
                    int i12 = ParcelUtils.booleanMarker;
                    parcel2.writeInt(isResumed);
                    return true;
                case 19:
                    int isVisible = isVisible() ? 1 : 0;
                    parcel2.writeNoException();
                    int i13 = ParcelUtils.booleanMarker;
                    parcel2.writeInt(isVisible);
                    return true;
                case 20:
                    ObjectWrapper asInterface = ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder());
                    // The call rejects requests that carry trailing data after the expected
                    // arguments, before the method runs.
                    ParcelUtils.enforceNoDataAvail(parcel);
                    registerForContextMenu(asInterface);
                    parcel2.writeNoException();
                    return true;
                case 21:
                    // Arguments are read in the same order the sender wrote them; reading them out
                    // of order would pair values with the wrong parameters.
                    boolean readBoolean = ParcelUtils.readBoolean(parcel);
                    ParcelUtils.enforceNoDataAvail(parcel);
                    setHasOptionsMenu(readBoolean);
                    parcel2.writeNoException();
                    return true;
                case 22:
                    boolean readBoolean2 = ParcelUtils.readBoolean(parcel);
                    ParcelUtils.enforceNoDataAvail(parcel);
                    setMenuVisibility(readBoolean2);
                    parcel2.writeNoException();
                    return true;
                case 23:
                    boolean readBoolean3 = ParcelUtils.readBoolean(parcel);
                    ParcelUtils.enforceNoDataAvail(parcel);
                    setRetainInstance(readBoolean3);
                    parcel2.writeNoException();
                    return true;
                case 24:
                    boolean readBoolean4 = ParcelUtils.readBoolean(parcel);
                    ParcelUtils.enforceNoDataAvail(parcel);
                    setUserVisibleHint(readBoolean4);
                    parcel2.writeNoException();
                    return true;
                case 25:
                    // The Intent may be null when the sender wrote a null marker, and
                    // startActivity is then handed null.
                    Intent intent = (Intent) ParcelUtils.createParcelable(parcel, Intent.CREATOR);
                    ParcelUtils.enforceNoDataAvail(parcel);
                    startActivity(intent);
                    parcel2.writeNoException();
                    return true;
                case 26:
                    Intent intent2 = (Intent) ParcelUtils.createParcelable(parcel, Intent.CREATOR);
                    // The request code follows the Intent in the parcel, so it must be read after
                    // it.
                    int readInt = parcel.readInt();
                    ParcelUtils.enforceNoDataAvail(parcel);
                    startActivityForResult(intent2, readInt);
                    parcel2.writeNoException();
                    return true;
                case 27:
                    ObjectWrapper asInterface2 = ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder());
                    ParcelUtils.enforceNoDataAvail(parcel);
                    unregisterForContextMenu(asInterface2);
                    parcel2.writeNoException();
                    return true;
                // Unknown codes are not consumed here, which lets the base class deal with them.
                default:
                    return false;
            }
        }
    }

    /**
     * Returns a wrapper even when the activity itself may be absent.
     */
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

    void registerForContextMenu(@NonNull ObjectWrapper objectWrapper) throws RemoteException;

    void setHasOptionsMenu(boolean z) throws RemoteException;

    void setMenuVisibility(boolean z) throws RemoteException;

    void setRetainInstance(boolean z) throws RemoteException;

    void setUserVisibleHint(boolean z) throws RemoteException;

    void startActivity(@NonNull Intent intent) throws RemoteException;

    void startActivityForResult(@NonNull Intent intent, int i) throws RemoteException;

    void unregisterForContextMenu(@NonNull ObjectWrapper objectWrapper) throws RemoteException;
}
