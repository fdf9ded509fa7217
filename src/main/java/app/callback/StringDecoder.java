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

    /** The recording and download helpers' name for decode. */
    public static String decrypt(byte[] encrypted, byte[] key) {
        return decode(encrypted, key);
    }

    /** FileDownloader's name for decode. */
    public static String route(byte[] encrypted, byte[] key) {
        return decode(encrypted, key);
    }
}
