/*
 * Provides one shared ObjectEncoder for ClassificationLabel values. A static block runs once, at
 * class load, and builds four field descriptors, each pairing a field name with a number: category
 * 1, classificationConfidence 2, trackingId 3 and labelCount 4. encode narrows its two arguments
 * to ClassificationLabel and ObjectEncoderContext.
 */
package app.telemetry;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ClassificationLabelEncoder implements ObjectEncoder {
    private static final FieldDescriptor categoryDescriptor;
    private static final FieldDescriptor classificationConfidenceDescriptor;
    private static final FieldDescriptor trackingIdDescriptor;
    private static final FieldDescriptor labelCountDescriptor;
    /**
     * Static initializers run in textual order, so INSTANCE is built before the static block below
     * assigns the descriptors. The private constructor reads none of them, so their being null at
     * that moment does no harm.
     */
    static final ClassificationLabelEncoder INSTANCE = new ClassificationLabelEncoder();

    static {
        // Every descriptor follows the same steps: start a builder with the field name, set the
        // number on a fresh FieldNumberProperty, then attach the built property and build.
        FieldDescriptor.Builder categoryBuilder = FieldDescriptor.builder("category");
        FieldNumberProperty categoryNumber = new FieldNumberProperty();
        categoryNumber.setValue(1);
        categoryDescriptor = categoryBuilder.withProperty(categoryNumber.build()).build();
        FieldDescriptor.Builder confidenceBuilder = FieldDescriptor.builder("classificationConfidence");
        FieldNumberProperty confidenceNumber = new FieldNumberProperty();
        confidenceNumber.setValue(2);
        classificationConfidenceDescriptor = confidenceBuilder.withProperty(confidenceNumber.build()).build();
        FieldDescriptor.Builder trackingIdBuilder = FieldDescriptor.builder("trackingId");
        FieldNumberProperty trackingIdNumber = new FieldNumberProperty();
        trackingIdNumber.setValue(3);
        trackingIdDescriptor = trackingIdBuilder.withProperty(trackingIdNumber.build()).build();
        FieldDescriptor.Builder labelCountBuilder = FieldDescriptor.builder("labelCount");
        FieldNumberProperty labelCountNumber = new FieldNumberProperty();
        labelCountNumber.setValue(4);
        labelCountDescriptor = labelCountBuilder.withProperty(labelCountNumber.build()).build();
    }

    /**
     * Private, so outside code must go through INSTANCE.
     */
    private ClassificationLabelEncoder() {
    }

    @Override
    public final void encode(Object value, Object dataEncoder) throws IOException {
        // A value of any other type throws ClassCastException here, while null passes both casts.
        ClassificationLabel classificationLabel = (ClassificationLabel) value;
        ObjectEncoderContext ctx = (ObjectEncoderContext) dataEncoder;
        // Encoding is not supported; always fails with a NullPointerException.
        throw null;
    }
}
