/*
 * Holds six integer mode values from 1 to 6, five strings that Decryptor.decrypt produces when the
 * class is first initialized, and one shared instance. The MODE values are compile-time constants
 * that callers inline, while the NAME strings are read from this class at run time.
 */
package app.dialog2;

import fx.final_;

import app.codec.Decryptor;

public final class TextConstants {
    public static final int MODE_1 = 1;
    public static final int MODE_2 = 2;
    public static final int MODE_3 = 3;
    public static final int MODE_4 = 4;
    public static final int MODE_5 = 5;
    public static final int MODE_6 = 6;

    @final_
    public static final String NAME_A = Decryptor.decrypt(new byte[]{}, new byte[]{});

    @final_
    public static final String NAME_B = Decryptor.decrypt(new byte[]{}, new byte[]{});

    @final_
    public static final String NAME_C = Decryptor.decrypt(new byte[]{}, new byte[]{});

    @final_
    public static final String NAME_D = Decryptor.decrypt(new byte[]{}, new byte[]{});

    @final_
    public static final String NAME_E = Decryptor.decrypt(new byte[]{}, new byte[]{});

    @final_
    public static final TextConstants INSTANCE = new TextConstants();

    private TextConstants() {
    }
}
