/*
 * Five String constants, each set once at interface initialization by a Decryptor.decrypt call;
 * implementing classes can use them by name.
 */
package app.callback;

import app.codec.Decryptor;

public interface StringKeys {
    String keyFirst = Decryptor.decrypt(
        new byte[] {}, new byte[] {}
    );
    String keySecond = Decryptor.decrypt(
        new byte[] {}, new byte[] {}
    );
    String keyThird = Decryptor.decrypt(
        new byte[] {}, new byte[] {}
    );
    String keyFourth = Decryptor.decrypt(
        new byte[] {}, new byte[] {}
    );
    String keyFifth = Decryptor.decrypt(
        new byte[] {}, new byte[] {}
    );



}
