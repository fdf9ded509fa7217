/*
 * Passes a payload through unchanged as a byte array; apply throws ClassCastException for any
 * other non-null type.
 */
package app.telemetry;

import com.google.android.datatransport.Transformer;

public final class ByteArrayTransform implements Transformer {

    public static final ByteArrayTransform INSTANCE = new ByteArrayTransform();

    private ByteArrayTransform() {
    }

    @Override
    public final Object apply(Object obj) {
        return (byte[]) obj;
    }
}
