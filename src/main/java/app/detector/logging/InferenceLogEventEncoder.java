/*
 * Singleton ObjectEncoder for ReservedMessage16 with eight descriptors, from
 * inferenceCommonLogEvent at tag 1 to downloadHttpResponseCode at tag 8; each tag matches the
 * field's place in the declaration order. All eight are built once in the static initialiser, and
 * encode casts its arguments to ReservedMessage16 and ObjectEncoderContext.
 */
package app.detector.logging;

import java.io.IOException;

final class InferenceLogEventEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Initialised before the static block because it comes first in the text, so all eight
     * descriptors are still null during the private constructor, which reads none of them.
     */
    static final InferenceLogEventEncoder INSTANCE = new InferenceLogEventEncoder();

    /**
     * These static descriptors are shared by every use of INSTANCE and are assigned only in the
     * static block.
     */
    private static final com.google.firebase.encoders.FieldDescriptor inferenceCommonLogEventField;
    private static final com.google.firebase.encoders.FieldDescriptor optionsField;
    private static final com.google.firebase.encoders.FieldDescriptor inputLengthField;
    private static final com.google.firebase.encoders.FieldDescriptor outputLengthField;
    private static final com.google.firebase.encoders.FieldDescriptor loadDictionaryErrorCodeField;
    private static final com.google.firebase.encoders.FieldDescriptor translateResultStatusCodeField;
    private static final com.google.firebase.encoders.FieldDescriptor statusField;
    private static final com.google.firebase.encoders.FieldDescriptor downloadHttpResponseCodeField;

    /**
     * Private, so INSTANCE is the only object of this type.
     */
    private InferenceLogEventEncoder() {}

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A wrong argument type throws ClassCastException here.
        ReservedMessage16 reservedMessage16 = (ReservedMessage16) obj;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }

    // Field keys with their tag numbers
    static {
        // Each field repeats the same three steps: name the builder, set the tag on a fresh
        // TagBuilder, then attach the result as the descriptor's property.
        com.google.firebase.encoders.FieldDescriptor.Builder keyBuilder = com.google.firebase.encoders.FieldDescriptor.builder("inferenceCommonLogEvent");
        TagBuilder tagBuilder = new TagBuilder();
        tagBuilder.setNumber(1);
        inferenceCommonLogEventField = keyBuilder.withProperty(tagBuilder.build()).build();
        // LabelEventEncoder also declares options at tag 2, while OptionsErrorEncoder declares it
        // at tag 1.
        com.google.firebase.encoders.FieldDescriptor.Builder keyBuilder2 = com.google.firebase.encoders.FieldDescriptor.builder("options");
        TagBuilder tagBuilder2 = new TagBuilder();
        tagBuilder2.setNumber(2);
        optionsField = keyBuilder2.withProperty(tagBuilder2.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder keyBuilder3 = com.google.firebase.encoders.FieldDescriptor.builder("inputLength");
        TagBuilder tagBuilder3 = new TagBuilder();
        tagBuilder3.setNumber(3);
        inputLengthField = keyBuilder3.withProperty(tagBuilder3.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder keyBuilder4 = com.google.firebase.encoders.FieldDescriptor.builder("outputLength");
        TagBuilder tagBuilder4 = new TagBuilder();
        tagBuilder4.setNumber(4);
        outputLengthField = keyBuilder4.withProperty(tagBuilder4.build()).build();
        // The tags keep rising by one per field with no gaps: 5 here and 6 next.
        com.google.firebase.encoders.FieldDescriptor.Builder keyBuilder5 = com.google.firebase.encoders.FieldDescriptor.builder("loadDictionaryErrorCode");
        TagBuilder tagBuilder5 = new TagBuilder();
        tagBuilder5.setNumber(5);
        loadDictionaryErrorCodeField = keyBuilder5.withProperty(tagBuilder5.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder keyBuilder6 = com.google.firebase.encoders.FieldDescriptor.builder("translateResultStatusCode");
        TagBuilder tagBuilder6 = new TagBuilder();
        tagBuilder6.setNumber(6);
        translateResultStatusCodeField = keyBuilder6.withProperty(tagBuilder6.build()).build();
        // status takes tag 7, which matches its position among the eight fields.
        com.google.firebase.encoders.FieldDescriptor.Builder keyBuilder7 = com.google.firebase.encoders.FieldDescriptor.builder("status");
        TagBuilder tagBuilder7 = new TagBuilder();
        tagBuilder7.setNumber(7);
        statusField = keyBuilder7.withProperty(tagBuilder7.build()).build();
        // downloadHttpResponseCode closes the list with tag 8, the highest in this encoder.
        com.google.firebase.encoders.FieldDescriptor.Builder keyBuilder8 = com.google.firebase.encoders.FieldDescriptor.builder("downloadHttpResponseCode");
        TagBuilder tagBuilder8 = new TagBuilder();
        tagBuilder8.setNumber(8);
        downloadHttpResponseCodeField = keyBuilder8.withProperty(tagBuilder8.build()).build();
    }
}
