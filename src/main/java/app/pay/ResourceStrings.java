/*
 * Holds two string constants, each produced by Decryptor.decrypt when the class initializes.
 */
package app.pay;

import app.codec.Decryptor;

public class ResourceStrings {
    public static final String FIRST_VALUE = Decryptor.decrypt(
        new byte[]{},new byte[]{});
    public static final String SECOND_VALUE = Decryptor.decrypt(
        new byte[]{},new byte[]{});
}
