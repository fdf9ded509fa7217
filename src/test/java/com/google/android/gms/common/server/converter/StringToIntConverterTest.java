/*
 * Tests StringToIntConverter after it has gone through a parcel inside zaa. The round trip checks
 * that the converter still maps strings to ints and back. When a "gms_unknown" entry is present,
 * unknown inputs fall back to it; without that entry they come back as null. The other test checks
 * that zaa.wrap refuses any other FastJsonResponse.do_ implementation.
 */
package com.google.android.gms.common.server.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.os.Parcel;

import com.google.android.gms.common.server.response.FastJsonResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The string-to-int field converter, parcelled inside its wrapper and read back by the creators. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StringToIntConverterTest {

    /**
     * Wraps, writes with flags 0, rewinds and reads through zaa.CREATOR, then unwraps and recycles
     * the parcel.
     */
    private static FastJsonResponse.do_ throughParcel(StringToIntConverter converter) {
        Parcel parcel = Parcel.obtain();
        zaa.wrap(converter).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        FastJsonResponse.do_ read = zaa.CREATOR.createFromParcel(parcel).unwrap();
        parcel.recycle();
        return read;
    }

    @Test
    public void aParcelledConverterMapsBothWaysWithItsUnknownFallback() {
        FastJsonResponse.do_ read = throughParcel(new StringToIntConverter()
                .add("male", 1).add("female", 2).add("gms_unknown", 0));
        assertEquals(2, read.convert("female"));
        assertEquals("male", read.convertBack(1));
        // "other" is unmapped, so it converts to 0, and the unmapped 9 converts back to
        // "gms_unknown".
        assertEquals(0, read.convert("other"));
        assertEquals("gms_unknown", read.convertBack(9));

        FastJsonResponse.do_ plain = throughParcel(new StringToIntConverter().add("male", 1));
        // With no "gms_unknown" entry, unmapped input gives null either way.
        assertNull(plain.convert("other"));
        assertNull(plain.convertBack(9));
    }

    @Test
    public void onlyTheStringToIntConverterCanBeWrapped() {
        // An anonymous do_ implementation that passes values through unchanged, so the check
        // depends on the type alone.
        FastJsonResponse.do_ other = new FastJsonResponse.do_() {
            public int getTypeIn() { return 0; }
            public Object convert(Object input) { return input; }
            public Object convertBack(Object output) { return output; }
            public int getTypeOut() { return 0; }
        };
        // zaa.wrap refuses it with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> zaa.wrap(other));
    }
}
