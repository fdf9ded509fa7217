package app.callback;

import app.codec.XorCipher;

public final class StringDecoder {
    private static final XorCipher decoder = new XorCipher();

    public static String decode(byte[] encrypted, byte[] key) {
        return decoder.decrypt(encrypted, key);
    }

    /** The daily pages' name for decode. */
    public static String hideString(byte[] encrypted, byte[] key) {
        return decode(encrypted, key);
    }
}
