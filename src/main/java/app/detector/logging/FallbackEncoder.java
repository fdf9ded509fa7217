/*
 * Encoder that rejects every object it is given by throwing an EncodingException.
 */
package app.detector.logging;

public final class FallbackEncoder implements com.google.firebase.encoders.ObjectEncoder {

    public static final FallbackEncoder INSTANCE = new FallbackEncoder();

    private FallbackEncoder() {
    }

    @Override
    public final void encode(Object object, Object context) {
        // A null object raises NullPointerException at getClass instead; anonymous classes print
        // their name as null.
        throw new com.google.firebase.encoders.EncodingException(
                "Couldn't find encoder for type " + object.getClass().getCanonicalName());
    }
}
