/*
 * Tests Play services' safe-parcel objects by writing them to a Parcel and reading them back
 * through their CREATOR. Some tests build the parcel by hand with SafeParcelWriter. That way they
 * can add a field the reader doesn't know, or leave out the object header, and check how
 * SafeParcelReader copes.
 */
package com.google.android.gms.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Parcels that Play services' calls hand across: written field by field with ids, read back by
 * their creators.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SafeParcelTest {

    /**
     * Writes with flags 0 and rewinds to position 0 so that the creator reads from the start. The
     * parcel is never recycled.
     */
    private static Parcel written(android.os.Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void aStatusComesBackWithItsCodeMessageAndConnectionResult() {
        Status status = new Status(new ConnectionResult(4), "sign-in required", 4);
        Status read = Status.CREATOR.createFromParcel(written(status));
        assertEquals(4, read.getStatusCode());
        assertEquals("sign-in required", read.getStatusMessage());
        assertFalse(read.getConnectionResult().isSuccess());
        // Beyond the single getters, the whole read copy must equal the original.
        assertEquals(status, read);
    }

    @Test
    public void aScopeComesBackWithItsUri() {
        Scope read = Scope.CREATOR.createFromParcel(written(new Scope("profile")));
        assertEquals("profile", read.getScopeUri());
    }

    @Test
    public void onlyStatusCodeZeroIsASuccessfulConnection() {
        // A ConnectionResult of 0 reads back as a success, while 16 does not.
        assertTrue(ConnectionResult.CREATOR.createFromParcel(written(new ConnectionResult(0))).isSuccess());
        assertFalse(ConnectionResult.CREATOR.createFromParcel(written(new ConnectionResult(16))).isSuccess());
    }

    @Test
    public void aReaderSkipsFieldsItDoesNotKnow() {
        Parcel parcel = Parcel.obtain();
        // beginObjectHeader returns the header's start position, and finishObjectHeader uses it to
        // close the object once the fields have been written.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Field 77 comes first, so the reader must step over a field it doesn't know before it
        // reaches the ids it does.
        SafeParcelWriter.writeString(parcel, 77, "from a newer writer", false);
        SafeParcelWriter.writeInt(parcel, 1, 1);
        SafeParcelWriter.writeString(parcel, 2, "email", false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        // The string under id 2 comes back as the scope URI, even though the unknown field came
        // before it.
        assertEquals("email", Scope.CREATOR.createFromParcel(parcel).getScopeUri());
    }

    @Test
    public void aNullStringIsLeftOutAndReadsBackAsNull() {
        // Built from a code alone, a Status has neither message nor connection result, and both
        // read back as null.
        Status read = Status.CREATOR.createFromParcel(written(new Status(8)));
        assertNull(read.getStatusMessage());
        assertNull(read.getConnectionResult());
    }

    @Test
    public void aParcelWithoutObjectHeaderIsRejected() {
        Parcel parcel = Parcel.obtain();
        // A lone field with no object header in front of it makes the reader throw ParseException
        // rather than return a scope.
        SafeParcelWriter.writeInt(parcel, 5, 42);
        parcel.setDataPosition(0);
        assertThrows(SafeParcelReader.ParseException.class, () -> Scope.CREATOR.createFromParcel(parcel));
    }
}
