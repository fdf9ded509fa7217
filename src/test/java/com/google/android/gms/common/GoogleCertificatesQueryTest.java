/*
 * Writes certificate queries to a Parcel, reads them back through zzs.CREATOR, then walks the
 * written safe-parcel fields by hand to reach the certificate binder, which is wrapped as a
 * CallbackResultSource and compared with the starting bytes.
 */
package com.google.android.gms.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.fragment.ObjectWrapperHelper;
import app.internal.CallbackResultSource;
import app.internal.CertDataStub;

/** The certificate query (zzs) carries its certificate as an ICertData binder and reads it back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GoogleCertificatesQueryTest {

    /**
     * Writes the query and rewinds the parcel so that a reader starts at its first byte.
     */
    private static Parcel written(zzs query) {
        Parcel parcel = Parcel.obtain();
        query.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return parcel;
    }

    /** The certificate binder of a written query (field 2), or null. */
    private static IBinder certificateOf(zzs query) {
        Parcel parcel = written(query);
        // The object header gives the end position; each field is then read by its header, field 2
        // as a binder and every other one skipped, until the object's end is reached.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        IBinder binder = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 2) {
                binder = SafeParcelReader.readIBinder(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        return binder;
    }

    @Test
    public void aQueryReadBackHoldsTheSameCertificateBytes() throws Exception {
        byte[] bytes = {48, -126, 3, 7, 11};
        // The query crosses the parcel once before its binder is taken, so the certificate checked
        // is the one that was read back.
        zzs read = zzs.CREATOR.createFromParcel(written(new zzs("com.example", new synchronized_(bytes), true, false)));

        CallbackResultSource certificate = CertDataStub.asInterface(certificateOf(read));
        assertArrayEquals(bytes, (byte[]) ObjectWrapperHelper.unwrap(certificate.getResult()));
        assertEquals(Arrays.hashCode(bytes), certificate.getErrorCode());

        // The cast gives the null a type for the constructor; with no certificate, certificateOf
        // finds no binder and returns null.
        zzs withoutCertificate = zzs.CREATOR.createFromParcel(written(new zzs("com.example", (instanceof_) null, false, false)));
        assertNull(certificateOf(withoutCertificate));
    }
}
