/*
 * Singleton ObjectEncoder for LabelEvent that declares five descriptors: inferenceCommonLogEvent,
 * options, imageInfo, labelCount and highestConfidence. They are tagged 1 to 5 in declaration
 * order and built once during class initialisation. The first two match InferenceLogEventEncoder's
 * first two in both name and tag.
 */
package app.detector.logging;

import java.io.IOException;

final class LabelEventEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Initialised before the static block because it comes first in the text, so the five
     * descriptors are null while the private constructor runs; the constructor does not read them.
     */
    static final LabelEventEncoder INSTANCE = new LabelEventEncoder();

    private static final com.google.firebase.encoders.FieldDescriptor inferenceCommonLogEventField;
    private static final com.google.firebase.encoders.FieldDescriptor optionsField;
    private static final com.google.firebase.encoders.FieldDescriptor imageInfoField;
    private static final com.google.firebase.encoders.FieldDescriptor labelCountField;
    private static final com.google.firebase.encoders.FieldDescriptor highestConfidenceField;

    private LabelEventEncoder() {}

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // These casts throw ClassCastException unless obj is a LabelEvent and obj2 is an
        // ObjectEncoderContext.
        LabelEvent labelEvent = (LabelEvent) obj;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }

    // Field keys with their tag numbers
    static {
        com.google.firebase.encoders.FieldDescriptor.Builder keyBuilder = com.google.firebase.encoders.FieldDescriptor.builder("inferenceCommonLogEvent");
        TagBuilder tagBuilder = new TagBuilder();
        tagBuilder.setNumber(1);
        inferenceCommonLogEventField = keyBuilder.withProperty(tagBuilder.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder keyBuilder2 = com.google.firebase.encoders.FieldDescriptor.builder("options");
        TagBuilder tagBuilder2 = new TagBuilder();
        tagBuilder2.setNumber(2);
        optionsField = keyBuilder2.withProperty(tagBuilder2.build()).build();
        // imageInfo is tag 3 here, as in DetectorEventEncoder, though each encoder keeps its own
        // descriptor object.
        com.google.firebase.encoders.FieldDescriptor.Builder keyBuilder3 = com.google.firebase.encoders.FieldDescriptor.builder("imageInfo");
        TagBuilder tagBuilder3 = new TagBuilder();
        tagBuilder3.setNumber(3);
        imageInfoField = keyBuilder3.withProperty(tagBuilder3.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder keyBuilder4 = com.google.firebase.encoders.FieldDescriptor.builder("labelCount");
        TagBuilder tagBuilder4 = new TagBuilder();
        tagBuilder4.setNumber(4);
        labelCountField = keyBuilder4.withProperty(tagBuilder4.build()).build();
        // highestConfidence, at tag 5, is the last field, and it again gets a fresh TagBuilder.
        com.google.firebase.encoders.FieldDescriptor.Builder keyBuilder5 = com.google.firebase.encoders.FieldDescriptor.builder("highestConfidence");
        TagBuilder tagBuilder5 = new TagBuilder();
        tagBuilder5.setNumber(5);
        highestConfidenceField = keyBuilder5.withProperty(tagBuilder5.build()).build();
    }
}
