/*
 * Defines a Firebase ObjectEncoder for ImageSizeEvent objects with a single field descriptor,
 * confidence, numbered 1. The static initializer builds the descriptor and the one shared
 * instance.
 */
package app.telemetry;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ConfidenceEncoder implements ObjectEncoder {
    static final ConfidenceEncoder INSTANCE;
    private static final FieldDescriptor confidenceField;

    private ConfidenceEncoder() {
    }

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("confidence");
        FieldNumberProperty fieldNumberProperty = new FieldNumberProperty();
        fieldNumberProperty.setNumber(1);
        // The number set on the FieldNumberProperty becomes the descriptor's field number once it
        // is attached and built.
        confidenceField = builder.withProperty(fieldNumberProperty.asProperty()).build();
        // INSTANCE is assigned last, so it never exists before the descriptor it depends on.
        INSTANCE = new ConfidenceEncoder();
    }

    @Override
    public final void encode(Object o, Object o1) throws IOException {
        ImageSizeEvent event = (ImageSizeEvent) o;
        ObjectEncoderContext context = (ObjectEncoderContext) o1;
        throw null;
    }
}
