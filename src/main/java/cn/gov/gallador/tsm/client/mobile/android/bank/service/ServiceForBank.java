/*
 * Defines a binder contract of ten remote calls and the Stub/Proxy pair that carries them between
 * processes. A client wraps an IBinder with Stub.asInterface and gets either a local
 * implementation or a Proxy. Each Proxy method writes the interface token and its arguments into a
 * Parcel, sends them under a fixed transaction code, then reads back an exception marker and the
 * result. A concrete Stub subclass receives those codes in onTransact, which checks the token,
 * reads the arguments in the same order, calls the matching method and writes the reply. Codes,
 * argument order and the descriptor string must agree on both sides.
 */
package cn.gov.gallador.tsm.client.mobile.android.bank.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

/**
 * Every method declares RemoteException because a call made through Proxy can fail in the binder
 * layer, for example when the remote process has died.
 */
public interface ServiceForBank extends IInterface {
    boolean checkStatus(String str) throws RemoteException;

    byte[] exchangeApdu(byte[] bytes) throws RemoteException;

    Map fetchParams(String first, String second) throws RemoteException;

    String getSerialNumber() throws RemoteException;

    String getVersion() throws RemoteException;

    boolean isInitialized() throws RemoteException;

    boolean isSupported() throws RemoteException;

    byte[] processBytes(byte[] bytes, String str) throws RemoteException;

    String queryValue(String str) throws RemoteException;

    byte[] sendCommand(byte[] bytes) throws RemoteException;

    /**
     * Receiving side of the contract: a subclass supplies the ten methods, and onTransact turns
     * incoming parcels into calls on them.
     */
    abstract class Stub extends Binder implements ServiceForBank {

        /**
         * Client-side implementation used when asInterface finds no local object; every method
         * performs a two-way transact and rebuilds its return value from the reply parcel.
         */
        private static final class Proxy implements ServiceForBank {
            /**
             * The binder that all ten calls are sent through; asBinder hands it back unchanged.
             */
            private IBinder remote;

            Proxy(IBinder binder) {
                this.remote = binder;
            }

            @Override // android.os.IInterface
            public final IBinder asBinder() {
                return this.remote;
            }

            /**
             * Writes the array first and the string second, the same order case 7 of onTransact
             * reads them in; swapping either side would misparse the request.
             */
            @Override // cn.gov.gallador.tsm.client.mobile.android.bank.service.ServiceForBank
            public final byte[] processBytes(byte[] bytes, String str) throws RemoteException {
                // Both parcels come from the pool and go back to it in the finally block, so they
                // are recycled even when transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token lets the receiver's enforceInterface reject a parcel meant for a
                    // different interface.
                    data.writeInterfaceToken("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                    data.writeByteArray(bytes);
                    data.writeString(str);
                    // Code 7 selects processBytes in onTransact; flags 0 makes this a blocking
                    // two-way call that waits for the reply.
                    this.remote.transact(7, data, reply, 0);
                    // Rethrows any exception the receiving side wrote into the reply; when it
                    // wrote the no-exception marker, this just consumes it so the result can be
                    // read next.
                    reply.readException();
                    // Yields null if the receiving side wrote a null array.
                    return reply.createByteArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * One string in, one string out, sent under code 3 to match case 3.
             */
            @Override // cn.gov.gallador.tsm.client.mobile.android.bank.service.ServiceForBank
            public final String queryValue(String str) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                    data.writeString(str);
                    this.remote.transact(3, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends nothing beyond the token, under code 5.
             */
            @Override // cn.gov.gallador.tsm.client.mobile.android.bank.service.ServiceForBank
            public final boolean isSupported() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                    this.remote.transact(5, data, reply, 0);
                    reply.readException();
                    // The receiving side writes 1 or 0; any non-zero int is taken as true.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 9; the string read back is null if the implementation returned null.
             */
            @Override // cn.gov.gallador.tsm.client.mobile.android.bank.service.ServiceForBank
            public final String getVersion() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                    this.remote.transact(9, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Same shape as getVersion but sent under code 10.
             */
            @Override // cn.gov.gallador.tsm.client.mobile.android.bank.service.ServiceForBank
            public final String getSerialNumber() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                    this.remote.transact(10, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends one string under code 8 and decodes the int reply as a boolean, the same way
             * isSupported does.
             */
            @Override // cn.gov.gallador.tsm.client.mobile.android.bank.service.ServiceForBank
            public final boolean checkStatus(String str) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                    data.writeString(str);
                    this.remote.transact(8, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The two strings are written as first then second, matching the two successive
             * readString calls in case 6.
             */
            @Override // cn.gov.gallador.tsm.client.mobile.android.bank.service.ServiceForBank
            public final Map fetchParams(String first, String second) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                    data.writeString(first);
                    data.writeString(second);
                    this.remote.transact(6, data, reply, 0);
                    reply.readException();
                    // The class loader resolves any class-typed values stored in the map; the
                    // result is a HashMap returned as a raw Map.
                    return reply.readHashMap(Proxy.class.getClassLoader());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 1; same array-in, array-out shape as exchangeApdu, which differs only in using
             * code 2.
             */
            @Override // cn.gov.gallador.tsm.client.mobile.android.bank.service.ServiceForBank
            public final byte[] sendCommand(byte[] bytes) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                    data.writeByteArray(bytes);
                    this.remote.transact(1, data, reply, 0);
                    reply.readException();
                    return reply.createByteArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // cn.gov.gallador.tsm.client.mobile.android.bank.service.ServiceForBank
            public final byte[] exchangeApdu(byte[] bytes) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                    data.writeByteArray(bytes);
                    // Code 2 routes to exchangeApdu on the receiving side, not to sendCommand.
                    this.remote.transact(2, data, reply, 0);
                    reply.readException();
                    return reply.createByteArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 4; the reply is decoded like the other boolean calls.
             */
            @Override // cn.gov.gallador.tsm.client.mobile.android.bank.service.ServiceForBank
            public final boolean isInitialized() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                    this.remote.transact(4, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        /**
         * Turns a binder into a ServiceForBank: null yields null, a local object registered on the
         * binder under the descriptor is returned as is, and anything else is wrapped in a new
         * Proxy so calls go through transact.
         */
        public static ServiceForBank asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // A binder from another process returns null here, which leads to the Proxy branch.
            IInterface localInterface = iBinder.queryLocalInterface("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
            // The instanceof test also sends a local object that does not implement ServiceForBank
            // to the Proxy branch, so the cast below cannot fail.
            if (localInterface == null || !(localInterface instanceof ServiceForBank)) {
                return new Proxy(iBinder);
            }
            return (ServiceForBank) localInterface;
        }

        /**
         * Dispatches an incoming transaction: the descriptor request is answered with the
         * descriptor string, codes 1 to 10 are decoded and passed to the subclass methods, and any
         * other code goes to Binder's default handling.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // 1598968902 is the binder interface-descriptor request
            if (code != 1598968902) {
                switch (code) {
                    case 1: {
                        // Throws SecurityException when the parcel's token is not this descriptor,
                        // so sendCommand is not reached for a mismatched parcel.
                        data.enforceInterface("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                        byte[] result = sendCommand(data.createByteArray());
                        // Written before the result so that the proxy's readException meets the
                        // no-exception marker first and then reads the array.
                        reply.writeNoException();
                        reply.writeByteArray(result);
                        return true;
                    }
                    case 2: {
                        data.enforceInterface("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                        byte[] result = exchangeApdu(data.createByteArray());
                        reply.writeNoException();
                        reply.writeByteArray(result);
                        return true;
                    }
                    case 3: {
                        data.enforceInterface("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                        String result = queryValue(data.readString());
                        reply.writeNoException();
                        reply.writeString(result);
                        return true;
                    }
                    case 4: {
                        data.enforceInterface("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                        // Booleans travel as ints: true becomes 1, and the proxy reads 1 != 0 as
                        // true.
                        int result = isInitialized() ? 1 : 0;
                        reply.writeNoException();
                        reply.writeInt(result);
                        return true;
                    }
                    case 5: {
                        data.enforceInterface("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                        int result = isSupported() ? 1 : 0;
                        reply.writeNoException();
                        reply.writeInt(result);
                        return true;
                    }
                    case 6: {
                        data.enforceInterface("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                        // Java evaluates arguments left to right, so the first readString becomes
                        // first and the second becomes second, mirroring the proxy's write order.
                        Map result = fetchParams(data.readString(), data.readString());
                        reply.writeNoException();
                        // Pairs with readHashMap on the proxy; keys and values must be types
                        // Parcel can write, or this call throws.
                        reply.writeMap(result);
                        return true;
                    }
                    case 7: {
                        data.enforceInterface("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                        // The array is read before the string, matching the write order in
                        // Proxy.processBytes.
                        byte[] result = processBytes(data.createByteArray(), data.readString());
                        reply.writeNoException();
                        reply.writeByteArray(result);
                        return true;
                    }
                    case 8: {
                        data.enforceInterface("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                        int result = checkStatus(data.readString()) ? 1 : 0;
                        reply.writeNoException();
                        reply.writeInt(result);
                        return true;
                    }
                    case 9: {
                        data.enforceInterface("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                        String result = getVersion();
                        reply.writeNoException();
                        reply.writeString(result);
                        return true;
                    }
                    case 10: {
                        data.enforceInterface("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                        String result = getSerialNumber();
                        reply.writeNoException();
                        reply.writeString(result);
                        return true;
                    }
                    // Codes outside 1 to 10 fall back to Binder's own onTransact, which handles
                    // the system codes it knows and otherwise returns false.
                    default:
                        return super.onTransact(code, data, reply, flags);
                }
            }
            // Reached only for the descriptor request: the reply carries just the descriptor
            // string, with no exception marker before it.
            reply.writeString("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
            return true;
        }
    }
}
