/*
 * Drives NonGmsServiceBrokerClient under Robolectric against a shadowed bindService. The client
 * helper routes the connection callbacks into events and failed connections into failures, and
 * each test asserts on those lists. The first test connects, loses the service, then disconnects
 * explicitly. The second makes the action unbindable and checks the reported failure.
 */
package apiinternal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

/**
 * A client bound straight to another app's service (no Play services): it binds by package and
 * action, reports the connection and its loss, unbinds on disconnect, and a refused binding comes
 * back as SERVICE_INVALID (16).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NonGmsServiceBrokerClientTest {

    /**
     * This is the component that the shadow reports for the bound intent; it is passed back to
     * onServiceDisconnected.
     */
    private static final ComponentName SERVICE = new ComponentName("com.example.host", "com.example.host.Broker");

    /**
     * JUnit makes a new instance for each test method, so both lists start empty in every test.
     */
    private final List<String> events = new ArrayList<>();
    private final List<ConnectionResult> failures = new ArrayList<>();

    private NonGmsServiceBrokerClient client(Application app) {
        return new NonGmsServiceBrokerClient(app, Looper.getMainLooper(), "com.example.host", "com.example.BROKER",
                new ServiceConnectionCallbacks() {
                    @Override
                    public void onConnected(Bundle bundle) {
                        events.add("connected");
                    }

                    @Override
                    public void onConnectionSuspended(int cause) {
                        events.add("suspended:" + cause);
                    }
                }, failures::add);
    }

    @Test
    public void bindsByPackageAndActionAndFollowsTheConnection() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = shadowOf(app);
        Binder binder = new Binder();
        // Registers the binder for an intent with the same action and package that client(...)
        // passes, so binding resolves to it.
        shadowApp.setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.example.BROKER").setPackage("com.example.host"), SERVICE, binder);
        NonGmsServiceBrokerClient client = client(app);

        client.connectAsync(null);
        // The connection result is posted to the main looper, so right after connectAsync the
        // client is still connecting. Idling the looper delivers it.
        assertTrue(client.isConnecting());
        ShadowLooper.idleMainLooper();
        assertTrue(client.isConnected());
        assertSame(binder, client.peekBinder());
        assertEquals("com.example.host", client.getEndpointPackageName());

        client.onServiceDisconnected(SERVICE);
        ShadowLooper.idleMainLooper();
        assertFalse(client.isConnected());
        // "connected" comes from the first idle and "suspended:1" from the disconnection; the
        // order of the list is checked.
        assertEquals(List.of("connected", "suspended:1"), events);

        client.disconnect("done");
        assertEquals("done", client.getDisconnectReason());
        // One connection is expected to be unbound after the explicit disconnect, and no failure
        // over the whole run.
        assertEquals(1, shadowApp.getUnboundServiceConnections().size());
        assertTrue(failures.isEmpty());
    }

    @Test
    public void aRefusedBindingIsReportedAsAFailure() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).declareActionUnbindable("com.example.BROKER");
        NonGmsServiceBrokerClient client = client(app);

        client.connectAsync(null);
        // Here the failure is already recorded and the client is not connecting, without any
        // idling of the looper.
        assertFalse(client.isConnecting());
        assertNull(client.peekBinder());
        assertEquals(List.of(new ConnectionResult(16)), failures);
    }
}
