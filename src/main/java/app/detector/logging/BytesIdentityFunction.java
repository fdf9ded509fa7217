package app.detector.logging;

import app.transport.Transformer;

public final class BytesIdentityFunction implements Transformer {
    public static final app.detector.logging.BytesIdentityFunction INSTANCE = new BytesIdentityFunction();

    private BytesIdentityFunction() {
    }

    /**
     * Returns the same array object. Null passes through, and any non-array throws
     * ClassCastException.
     */
    @Override // app.transport.Transformer
    public final Object apply(Object obj) {
        return (byte[]) obj;
    }
}
