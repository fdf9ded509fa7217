/*
 * Wraps a local Binder that records each transaction code in a BinderProxy subclass. It checks
 * that a call expecting a reply and a one-way call each arrive under the code passed, in call
 * order.
 */
package core.support;

import static org.junit.Assert.assertEquals;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A proxy's calls reach the remote binder under the transaction codes that its callers pass. */
@RunWith(RobolectricTestRunner.class)
public class BinderProxyTest {

    @Test
    public void eachCallIsSentUnderItsOwnCode() throws RemoteException {
        List<Integer> codes = new ArrayList<>();
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                codes.add(code);
                // The reply parcel may be null, as for a one-way call. Only when a reply parcel is
                // present is the no-exception header written, so the caller reads a normal reply.
                if (reply != null) {
                    reply.writeNoException();
                }
                return true;
            }
        };
        BinderProxy proxy = new BinderProxy(remote, "test.Service") { };
        // transactForReply hands back the reply parcel, which the test recycles at once since only
        // the code matters.
        proxy.transactForReply(9, proxy.obtainRequestParcel()).recycle();
        proxy.transactOneWay(4, proxy.obtainRequestParcel());
        assertEquals(List.of(9, 4), codes);
    }
}
