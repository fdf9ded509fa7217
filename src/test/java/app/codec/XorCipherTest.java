/*
 * Checks XorCipher's round trip with a key shorter than the text, the key's byte-by-byte cycling,
 * and the length limit of isShortEnough. StringDecoder and Decryptor must decrypt the same bytes
 * to the same text.
 */
package app.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

import app.callback.StringDecoder;

public class XorCipherTest {

    private final XorCipher cipher = new XorCipher();

    @Test
    public void encryptThenDecryptGivesTheTextBackWithAKeyShorterThanTheText() {
        byte[] key = {0x11, 0x5a, 0x7f};
        String text = "look-up: déjà vu, 词典";
        byte[] encrypted = cipher.encrypt(text, key);
        assertNotEquals(text, new String(encrypted, StandardCharsets.UTF_8));
        // Each decrypt gets its own clone, so no call sees bytes that another call may have
        // changed in place.
        assertEquals(text, cipher.decrypt(encrypted.clone(), key));
        // the hidden strings go through StringDecoder and Decryptor, which share this cipher
        assertEquals(text, StringDecoder.decode(encrypted.clone(), key));
        assertEquals(text, Decryptor.decrypt(encrypted.clone(), key));
    }

    @Test
    public void theKeyRepeatsOverTheBytes() {
        byte[] encrypted = cipher.encrypt("AAAA", new byte[]{1, 2});
        // Byte i is XORed with key[i % 2], giving 1, 2, 1, 2 over the four A's.
        assertArrayEquals(new byte[]{'A' ^ 1, 'A' ^ 2, 'A' ^ 1, 'A' ^ 2}, encrypted);
    }

    @Test
    public void onlyStringsUnder256CharactersAreShortEnough() {
        assertTrue(cipher.isShortEnough(new String(new char[255])));
        // 255 characters pass and 256 fail, so the limit is strictly below 256.
        assertFalse(cipher.isShortEnough(new String(new char[256])));
    }
}
