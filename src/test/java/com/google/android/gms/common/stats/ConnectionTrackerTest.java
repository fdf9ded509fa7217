/*
 * Checks under Robolectric that the connection tracker keeps a connection after a successful bind
 * and drops it on unbind, and keeps nothing when a bind is refused. Each test checks two things:
 * the tracker's connections map, and the shadow application's lists of bound and unbound
 * connections, which show what reached the platform.
 */
package com.google.android.gms.common.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.IBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Play services' ConnectionTracker: a bound connection is kept until unbound; refused binds leave nothing behind. */
@RunWith(RobolectricTestRunner.class)
public class ConnectionTrackerTest {

    /**
     * Its callbacks do nothing, since the tests need only a distinct object to use as the key in
     * the tracker's map and in the shadow's lists.
     */
    static final class Connection implements ServiceConnection {
        @Override public void onServiceConnected(ComponentName name, IBinder service) { }
        @Override public void onServiceDisconnected(ComponentName name) { }
    }

    @Test
    public void aBoundConnectionIsTrackedUntilUnbound() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectionTracker tracker = ConnectionTracker.getInstance();
        Connection connection = new Connection();
        Intent intent = new Intent().setComponent(new ComponentName(app.getPackageName(), "x.Service"));
        // A true result goes with the tracker keying an entry by this connection object and with
        // the shadow application recording exactly one bound connection.
        assertTrue(tracker.bindService(app, intent, connection, Context.BIND_AUTO_CREATE));
        assertTrue(tracker.connections.containsKey(connection));
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());

        // Unbinding removes the entry and hands the connection to the platform as unbound; the
        // later unbindServiceSafe call only has to return without throwing.
        tracker.unbindService(app, connection);
        assertFalse(tracker.connections.containsKey(connection));
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(connection));
        // Unbinding again is harmless.
        tracker.unbindServiceSafe(app, connection);
    }

    @Test
    public void refusedOrStoppedBindsLeaveNothingTracked() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectionTracker tracker = ConnectionTracker.getInstance();
        ComponentName refused = new ComponentName(app.getPackageName(), "x.Refused");
        // The shadow application then refuses binds to this component, so bindService must return
        // false and leave no entry.
        shadowOf(app).declareComponentUnbindable(refused);
        Connection connection = new Connection();
        assertFalse(tracker.bindService(app, new Intent().setComponent(refused), connection, Context.BIND_AUTO_CREATE));
        assertFalse(tracker.connections.containsKey(connection));

        PackageInfo stopped = new PackageInfo();
        stopped.packageName = "com.example.stopped";
        stopped.applicationInfo = new ApplicationInfo();
        stopped.applicationInfo.packageName = stopped.packageName;
        // A package installed with FLAG_STOPPED: the tracker must refuse the bind, and the last
        // check shows the connection never reached the shadow application.
        stopped.applicationInfo.flags = ApplicationInfo.FLAG_STOPPED;
        shadowOf(app.getPackageManager()).installPackage(stopped);
        Connection other = new Connection();
        assertFalse(tracker.bindService(app, new Intent().setComponent(new ComponentName(stopped.packageName, "x.Service")), other,
                Context.BIND_AUTO_CREATE));
        assertFalse(tracker.connections.containsKey(other));
        assertFalse(shadowOf(app).getBoundServiceConnections().contains(other));
    }
}
