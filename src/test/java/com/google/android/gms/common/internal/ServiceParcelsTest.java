/*
 * Tests the parcels on both sides of a Play services connection. A GetServiceRequest going out is
 * checked field by field after a round trip. A zzj coming back is checked for its features and for
 * the nested ConnectionTelemetryConfiguration with its RootTelemetryConfiguration inside. Every
 * value read back must match the one passed to the constructor.
 */
package com.google.android.gms.common.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.app.Application;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The parcels of a Play services connection: the client's service request going out, and the
 * connection info coming back with its features and telemetry settings nested inside.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServiceParcelsTest {

    /**
     * Writes with flags 0, rewinds and reads through the given creator. The parcel is never
     * recycled.
     */
    private static <T> T throughParcel(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void aServiceRequestKeepsItsScopesFeaturesAccountAndTag() {
        Bundle extras = new Bundle();
        extras.putString("realClientPackage", "com.example.client");
        Account account = new Account("a@example.com", "com.google");
        // The constructor takes its arguments by position, and the assertions below find each
        // value in the fields named there.
        GetServiceRequest sent = new GetServiceRequest(6, 93, 7, "com.example.client", null,
                new Scope[]{new Scope("email")}, extras, account, new Feature[]{new Feature("mlkit.ocr", 2)},
                null, true, 11, true, "tag-1");
        GetServiceRequest read = throughParcel(sent, GetServiceRequest.CREATOR);

        // The 93, the 7 and the package name passed second, third and fourth come back in o000O,
        // o000OO00 and OooOO0O.
        assertEquals(93, read.o000O);
        assertEquals(7, read.o000OO00);
        assertEquals("com.example.client", read.OooOO0O);
        assertEquals(account, read.OooO00o);
        assertEquals("email", read.OooO00o_3[0].getScopeUri());
        // The extras bundle comes back with its "realClientPackage" entry.
        assertEquals("com.example.client", read.getExtraArgs().getString("realClientPackage"));
        assertEquals(new Feature("mlkit.ocr", 2), read.OooO00o_5[0]);
        // The null passed tenth reads back as a zero-length OooO0O0_2, not as null.
        assertEquals(0, read.OooO0O0_2.length);
        assertTrue(read.OooO0O0_3);
        // The true, 11 and true passed eleventh to thirteenth come back in OooO0O0_3, o0OoO0o and
        // OooO0OO_2.
        assertEquals(11, read.o0OoO0o);
        assertTrue(read.OooO0OO_2);
        assertEquals("tag-1", read.getAttributionTag());
    }

    @Test
    public void connectionInfoBringsItsTelemetrySettingsBack() {
        // Root settings: version 3, invocation telemetry on, timing telemetry off, a 60000 ms
        // batch period and at most 20 invocations per batch, as the getters below confirm.
        RootTelemetryConfiguration root = new RootTelemetryConfiguration(3, true, false, 60000, 20);
        ConnectionTelemetryConfiguration telemetry =
                new ConnectionTelemetryConfiguration(root, false, true, new int[]{1, 2}, 50, new int[]{9});
        // The telemetry configuration and the root inside it are written as nested parcels within
        // zzj and rebuilt on read.
        zzj read = throughParcel(new zzj(new Bundle(), new Feature[]{new Feature("vision.ocr", 1)}, 4, telemetry),
                zzj.CREATOR);

        assertEquals(4, read.o000O0oo);
        assertEquals("vision.ocr", read.OooO00o_2[0].getName());
        ConnectionTelemetryConfiguration config = read.OooO00o_3;
        // The connection-level flags, off and on, are the reverse of the root's, on and off, so a
        // mix-up between the two levels would fail here.
        assertFalse(config.getMethodInvocationTelemetryEnabled());
        assertTrue(config.getMethodTimingTelemetryEnabled());
        assertArrayEquals(new int[]{1, 2}, config.getMethodInvocationMethodKeyAllowlist());
        assertEquals(50, config.getMaxMethodInvocationsLogged());
        assertArrayEquals(new int[]{9}, config.getMethodInvocationMethodKeyDisallowlist());
        RootTelemetryConfiguration readRoot = config.getRootTelemetryConfiguration();
        assertEquals(3, readRoot.getVersion());
        assertTrue(readRoot.getMethodInvocationTelemetryEnabled());
        assertFalse(readRoot.getMethodTimingTelemetryEnabled());
        assertEquals(60000, readRoot.getBatchPeriodMillis());
        assertEquals(20, readRoot.getMaxMethodInvocationsInBatch());
    }
}
