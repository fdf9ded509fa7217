/*
 * Static wrapper that forwards decryption to one shared XorCipher instance.
 */
package app.codec;

public final class Decryptor {

    private static final XorCipher cipher = new XorCipher();

    public static String decrypt(byte[] encrypted, byte[] privateKeyBytes) {
        return cipher.decrypt(encrypted, privateKeyBytes);
    }
}
