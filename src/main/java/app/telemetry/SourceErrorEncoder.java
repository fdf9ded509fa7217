/*
 * Keeps one shared ObjectEncoder for ModelCacheEvent values and two descriptors, source numbered 1
 * and errorCode numbered 2.
 */
package app.telemetry;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class SourceErrorEncoder implements ObjectEncoder {

    /**
     * Set in the static block before the descriptors are built. The constructor reads none of
     * them, so this order is harmless.
     */
    static final SourceErrorEncoder INSTANCE;

    private static final FieldDescriptor SOURCE_DESCRIPTOR;
    private static final FieldDescriptor ERROR_CODE_DESCRIPTOR;

    private SourceErrorEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ModelCacheEvent cacheEvent = (ModelCacheEvent) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        SourceErrorEncoder encoder = new SourceErrorEncoder();
        INSTANCE = encoder;
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder("source");
        FieldNumberProperty builder2 = new FieldNumberProperty();
        builder2.setNumber(1);
        SOURCE_DESCRIPTOR = builder1.withProperty(builder2.build()).build();
        // errorCode is number 2 here but number 1 in BarcodeEventEncoder, because numbers are set
        // per encoder, not per name.
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("errorCode");
        FieldNumberProperty builder4 = new FieldNumberProperty();
        builder4.setNumber(2);
        ERROR_CODE_DESCRIPTOR = builder3.withProperty(builder4.build()).build();
    }
}
