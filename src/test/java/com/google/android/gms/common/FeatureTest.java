/*
 * Checks Feature's version fallback, its equality and a write-then-read round trip through a
 * Parcel.
 */
package com.google.android.gms.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A Play services feature: its version falls back to the old int version, and it crosses a parcel. */
@RunWith(RobolectricTestRunner.class)
public class FeatureTest {

    @Test
    public void oldVersionStandsInAndAParcelKeepsBoth() {
        // With -1 as the long version, getVersion returns the int 3, and equality then matches a
        // feature built with 3L.
        Feature old = new Feature("ocr", 3, -1L);
        assertEquals(3L, old.getVersion());
        assertEquals(new Feature("ocr", 3L), old);
        assertNotEquals(new Feature("ocr", 4L), old);
        assertEquals(7L, new Feature("ocr", 3, 7L).getVersion());

        Parcel parcel = Parcel.obtain();
        new Feature("ocr", 9L).writeToParcel(parcel, 0);
        // Reading must start where the write began, so the position is reset to 0 first.
        parcel.setDataPosition(0);
        Feature read = Feature.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("ocr", read.getName());
        assertEquals(9L, read.getVersion());
    }
}
