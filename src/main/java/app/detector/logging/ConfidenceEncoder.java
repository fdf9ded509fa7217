/*
 * Defines the encoder for ConfidenceEvent objects and its single field, confidence, keyed by tag
 * 1. The descriptor is built once at class load and shared by the one INSTANCE.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ConfidenceEncoder implements ObjectEncoder {
    static final ConfidenceEncoder INSTANCE = new ConfidenceEncoder();
    private static final FieldDescriptor confidenceField;

    static {
        FieldDescriptor.Builder confidenceBuilder = FieldDescriptor.builder("confidence");
        TagBuilder confidenceTag = new TagBuilder();
        confidenceTag.tag(1);
        confidenceField = confidenceBuilder.withProperty(confidenceTag.build()).build();
    }

    private ConfidenceEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A value of any other type fails this cast with ClassCastException before the context is
        // touched.
        ConfidenceEvent confidenceEvent = (ConfidenceEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
