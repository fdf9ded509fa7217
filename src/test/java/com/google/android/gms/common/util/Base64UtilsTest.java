/*
 * Encodes one two-byte value in each Base64 form, decodes each form back, and checks that null
 * passes through.
 */
package com.google.android.gms.common.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Play services' Base64 helpers: the standard, URL-safe and unpadded alphabets each way. */
@RunWith(RobolectricTestRunner.class)
public class Base64UtilsTest {

    @Test
    public void eachAlphabetEncodesAndDecodesItsOwnForm() {
        // 0xfb 0xff is 11111011 11111111, which splits into 6-bit groups 62, 63 and 60
        // (zero-padded): '+', '/' and '8' in the standard alphabet, '-', '_' and '8' in the
        // URL-safe one, then one '=' unless padding is dropped; only the standard encoder adds the
        // trailing newline.
        byte[] bytes = {(byte) 0xfb, (byte) 0xff};
        assertEquals("+/8=\n", Base64Utils.encodeBase64(bytes));
        assertEquals("-_8=", Base64Utils.encodeUrlSafe(bytes));
        assertEquals("-_8", Base64Utils.encodeUrlSafeNoPadding(bytes));
        assertArrayEquals(bytes, Base64Utils.decodeBase64("+/8="));
        assertArrayEquals(bytes, Base64Utils.decodeUrlSafe("-_8="));
        assertArrayEquals(bytes, Base64Utils.decodeUrlSafeNoPadding("-_8"));
        assertNull(Base64Utils.encodeBase64(null));
        assertNull(Base64Utils.decodeUrlSafe(null));
    }
}
