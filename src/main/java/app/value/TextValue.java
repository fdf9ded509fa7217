/*
 * Wraps one immutable string; the constructor first passes it to b_2.OooOOOo along with a string
 * from Decryptor.decrypt, then stores it.
 */
package app.value;

import app.codec.Decryptor;

import fx.final_;

import o8.b_2;

public final class TextValue {
    @final_
    private final String value;

    public TextValue(@final_ String value){
        b_2.OooOOOo(value,
            Decryptor.decrypt(new byte[]{},new byte[]{}));

        this.value = value;
    }

    @final_
    public final String getValue(){
        return value;
    }
}
