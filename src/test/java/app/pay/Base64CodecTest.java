package app.pay;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Random;

import org.junit.Test;

/** The Base64 codec that RsaSigner encodes keys and signatures with (the payment signing job rests on it). */
public class Base64CodecTest {
    @Test
    public void encodesAndDecodesLikeTheStandard() {
        // A fixed seed, so a failure reproduces with the same bytes.
        Random random = new Random(7);
        // Lengths 0 to 39 cover every remainder mod 3, so all three padding cases (none, one "=",
        // two "=") are compared with java.util.Base64.
        for (int length = 0; length < 40; length++) {
            byte[] data = new byte[length];
            random.nextBytes(data); // negative bytes included: the sign-bit branches
            String encoded = Base64Codec.encode(data);
            assertEquals(Base64.getEncoder().encodeToString(data), encoded);
            assertArrayEquals(data, Base64Codec.decode(encoded));
        }
        // Five bytes are one full group of three plus two left over, so the output ends in a
        // single "=".
        assertEquals("Zm9vYmE=", Base64Codec.encode("fooba".getBytes(StandardCharsets.US_ASCII)));
    }

    @Test
    public void decodeSkipsWhitespaceAndRejectsBadInput() {
        assertArrayEquals("foobar".getBytes(StandardCharsets.US_ASCII), Base64Codec.decode("Zm9v\nYmFy \t"));
        // Five characters are not a multiple of four, so decoding gives null.
        assertNull(Base64Codec.decode("Zm9vY"));    // not a whole group of four
        assertNull(Base64Codec.decode("Zm9v*mFy")); // a character outside the alphabet
        assertNull(Base64Codec.decode(null));
    }
}
