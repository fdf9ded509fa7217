/*
 * Singleton ObjectEncoder for DetectorEventLog that declares four descriptors: errorCode,
 * isColdCall, imageInfo and detectorOptions, tagged 1 to 4 and built once when the class is
 * initialised. The names and tags match DetectorEventEncoder exactly; only the input type differs.
 */
package app.detector.logging;

import java.io.IOException;

final class DetectorEventWithOptionsEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Initialised before the static block because it comes first in the text, so every descriptor
     * is still null while the private constructor runs; the constructor touches none of them.
     */
    static final DetectorEventWithOptionsEncoder INSTANCE = new DetectorEventWithOptionsEncoder();

    private static final com.google.firebase.encoders.FieldDescriptor errorCodeField;
    private static final com.google.firebase.encoders.FieldDescriptor isColdCallField;
    private static final com.google.firebase.encoders.FieldDescriptor imageInfoField;
    private static final com.google.firebase.encoders.FieldDescriptor detectorOptionsField;

    private DetectorEventWithOptionsEncoder() {}

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // obj must be a DetectorEventLog and obj2 an ObjectEncoderContext, or these casts throw
        // ClassCastException.
        DetectorEventLog detectorEventLog = (DetectorEventLog) obj;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }

    // Field keys with their tag numbers
    static {
        // Within this encoder the tags run from 1 to 4 with no gaps or repeats, one for each
        // declared descriptor.
        com.google.firebase.encoders.FieldDescriptor.Builder keyBuilder = com.google.firebase.encoders.FieldDescriptor.builder("errorCode");
        TagBuilder tagBuilder = new TagBuilder();
        tagBuilder.setNumber(1);
        errorCodeField = keyBuilder.withProperty(tagBuilder.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder keyBuilder2 = com.google.firebase.encoders.FieldDescriptor.builder("isColdCall");
        TagBuilder tagBuilder2 = new TagBuilder();
        tagBuilder2.setNumber(2);
        isColdCallField = keyBuilder2.withProperty(tagBuilder2.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder keyBuilder3 = com.google.firebase.encoders.FieldDescriptor.builder("imageInfo");
        TagBuilder tagBuilder3 = new TagBuilder();
        tagBuilder3.setNumber(3);
        imageInfoField = keyBuilder3.withProperty(tagBuilder3.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder keyBuilder4 = com.google.firebase.encoders.FieldDescriptor.builder("detectorOptions");
        TagBuilder tagBuilder4 = new TagBuilder();
        // detectorOptions takes the last and highest tag, 4.
        tagBuilder4.setNumber(4);
        detectorOptionsField = keyBuilder4.withProperty(tagBuilder4.build()).build();
    }
}
