/*
 * Transformer whose apply returns its input cast to byte[]; null passes through, other types fail.
 */
package vision.text.internal;

import com.google.android.datatransport.Transformer;

public final class ByteArrayToBytesFunction implements Transformer {
    public ByteArrayToBytesFunction() {
    }

    @Override
    public final Object apply(Object bt) {
        return (byte[]) bt;
    }
}
