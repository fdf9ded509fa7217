/*
 * Fallback object encoder, shared as the single INSTANCE, that rejects any value it receives by
 * reporting that no encoder exists for its type. MappingEncoderConfig installs it as the fallback
 * for each registry it builds.
 */
package app.telemetry;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DefaultEncoder implements ObjectEncoder {
    public static final DefaultEncoder INSTANCE;

    static {
        DefaultEncoder defaultEncoder = new DefaultEncoder();
        INSTANCE = defaultEncoder;
    }

    private DefaultEncoder() {
    }

    @Override
    public final void encode(Object object1, Object object2) {
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) object2;
        int flags = MappingEncoderConfig.DEFAULT_FLAGS;
        // The message carries the value's canonical class name, which is null for anonymous and
        // local classes.
        throw new EncodingException("Couldn't find encoder for type " + object1.getClass().getCanonicalName());
    }
}
