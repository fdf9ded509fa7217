package app.codec.contract;

/**
 * A reversible cipher for short strings, as XorCipher implements it.
 */
public interface StringCipher {

    boolean isShortEnough(String message);

    /**
     * Reverses encrypt, so the key must match the one that encrypt used.
     */
    String decrypt(byte[] encrypted, byte[] privateKeyBytes);

    byte[] encrypt(String text, byte[] publicKeyBytes);
}
