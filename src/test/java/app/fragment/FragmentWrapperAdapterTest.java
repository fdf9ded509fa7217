/*
 * Drives FragmentWrapperAdapter through raw binder transactions, as a remote caller would. The
 * helper call writes the interface token and the arguments, runs transact, and rethrows any
 * exception written into the reply. The first test attaches a real fragment to a Robolectric
 * activity. It reads the fragment's tag, arguments and state, sets flags through call codes, and
 * checks the fragment itself afterwards. The second test sends malformed parcels and an unknown
 * code.
 */
package app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A fragment handed out over the binder (FragmentWrapperAdapter.wrap, answered by IFragmentWrapper's stub): each
 * call code reads the fragment's state or drives it, booleans and bundles go on the wire as the caller reads them,
 * objects come back wrapped; calls with trailing data or a wrapped null are refused, unknown codes
 * are left to the base.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FragmentWrapperAdapterTest {
    /**
     * Interface token written at the head of every request, ahead of the arguments, as the binder
     * convention requires.
     */
    private static final String DESCRIPTOR = "com.google.android.gms.dynamic.IFragmentWrapper";

    /**
     * Integers go in as ints and everything else as strong binders, in argument order, and the
     * call must be handled (transact returns true). readException consumes the reply's exception
     * header, so the returned parcel is positioned at the first result value.
     */
    private static Parcel call(IBinder binder, int code, Object... args) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        for (Object arg : args) {
            if (arg instanceof Integer) {
                data.writeInt((Integer) arg);
            } else {
                data.writeStrongBinder((IBinder) arg);
            }
        }
        assertTrue(binder.transact(code, data, reply, 0));
        data.recycle();
        reply.readException();
        return reply;
    }

    @Test
    public void callsReadAndDriveTheWrappedFragment() throws RemoteException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Fragment fragment = new Fragment();
        Bundle args = new Bundle();
        args.putString("word", "ran");
        fragment.setArguments(args);
        activity.getFragmentManager().beginTransaction().add(fragment, "card").commitNow();
        // A null fragment gives no wrapper at all, not a wrapper around null.
        assertNull(FragmentWrapperAdapter.wrap(null));
        FragmentWrapperAdapter wrapper = FragmentWrapperAdapter.wrap(fragment);
        // asInterface finds the local object by its descriptor, so an in-process caller gets the
        // same wrapper back instead of a proxy.
        assertSame(wrapper, FragmentWrapper.FragmentWrapperStub.asInterface(wrapper));

        assertEquals("card", call(wrapper, 8).readString());
        // A bundle in the reply is preceded by a flag int; 1 means a bundle follows, which is then
        // read with Bundle's CREATOR.
        Parcel reply = call(wrapper, 3);
        assertEquals(1, reply.readInt());
        Bundle sent = Bundle.CREATOR.createFromParcel(reply);
        assertEquals("ran", sent.getString("word"));
        assertEquals(1, call(wrapper, 13).readInt());
        // Code 5 answers with a null binder: an absent object goes back as null rather than as a
        // wrapper.
        assertNull(call(wrapper, 5).readStrongBinder());
        // Code 2 returns the hosting activity wrapped as an ObjectWrapper, and unwrapping it gives
        // back the same instance.
        ObjectWrapper host = ObjectWrapper.Stub.asInterface(call(wrapper, 2).readStrongBinder());
        assertSame(activity, ObjectWrapperHelper.unwrap(host));

        // Booleans are sent as ints, 1 for true and 0 for false, and each change is checked on the
        // fragment itself.
        call(wrapper, 23, 1);
        assertTrue(fragment.getRetainInstance());
        // Code 7 then reads back, as 1, the flag that was just set.
        assertEquals(1, call(wrapper, 7).readInt());
        call(wrapper, 24, 0);
        assertFalse(fragment.getUserVisibleHint());
        // Code 20 takes a wrapped view; here it only has to complete without throwing.
        call(wrapper, 20, ObjectWrapperHelper.wrap(new View(activity)).asBinder());
    }

    @Test
    public void malformedCallsAreRefused() throws RemoteException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Fragment fragment = new Fragment();
        activity.getFragmentManager().beginTransaction().add(fragment, "card").commitNow();
        FragmentWrapperAdapter wrapper = FragmentWrapperAdapter.wrap(fragment);

        try {
            // Sending two ints where one is read leaves data unread, and the stub refuses that
            // with BadParcelableException.
            call(wrapper, 23, 1, 1);
            fail("trailing data is refused");
        } catch (BadParcelableException expected) {
        }
        // The flag is still false, so the refused call never reached the fragment.
        assertFalse(fragment.getRetainInstance());
        try {
            // A wrapper around null is a binder like any other, so the refusal comes from the
            // unwrapped null, as a NullPointerException.
            call(wrapper, 20, ObjectWrapperHelper.wrap(null).asBinder());
            fail("a wrapped null view is refused");
        } catch (NullPointerException expected) {
        }
        Parcel unknown = Parcel.obtain();
        unknown.writeInterfaceToken(DESCRIPTOR);
        // Code 99 is not one of the stub's codes, so the base Binder answers false instead of
        // throwing.
        assertFalse(wrapper.transact(99, unknown, Parcel.obtain(), 0));
    }
}
