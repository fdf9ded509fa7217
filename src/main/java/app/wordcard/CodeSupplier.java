/*
 * A raw Supplier whose native get can use the int code fixed at construction; the field is final.
 */
package app.wordcard;

import androidx.core.app.NativeUtil;

import java.util.function.Supplier;

public final class CodeSupplier implements Supplier {
    @Override
    public final native Object get();

    public final int code;

    static {
        NativeUtil.classes2Ini0(451);
    }

    public CodeSupplier(int code) {
        this.code = code;
    }
}
