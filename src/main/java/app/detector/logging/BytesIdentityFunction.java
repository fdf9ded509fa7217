/*
 * Shared Transformer that returns its input cast to byte[]; non-byte[] input raises
 * ClassCastException, and null passes through.
 */
package app.detector.logging;

import com.google.android.datatransport.Transformer;

public final class BytesIdentityFunction implements Transformer {
    public static final app.detector.logging.BytesIdentityFunction INSTANCE = new BytesIdentityFunction();

    private BytesIdentityFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        return (byte[]) obj;
    }
}
