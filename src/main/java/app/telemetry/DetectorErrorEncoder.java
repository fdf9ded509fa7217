/*
 * Provides one shared ObjectEncoder and, when the class loads, builds two FieldDescriptors:
 * "detectorOptions" with tag 1 and "errorCode" with tag 2. Each descriptor pairs a field name from
 * FieldDescriptor.builder with its own FieldNumberProperty for that tag. Both are final statics,
 * so they are set once and shared by every use of INSTANCE.
 */
package app.telemetry;

import java.io.IOException;

final class DetectorErrorEncoder implements com.google.firebase.encoders.ObjectEncoder {
    static final DetectorErrorEncoder INSTANCE;

    /**
     * Private, so the static block holds the only instance.
     */
    private DetectorErrorEncoder() {

    }

    static {
        INSTANCE = new DetectorErrorEncoder();
        com.google.firebase.encoders.FieldDescriptor.Builder fieldBuilder0 = com.google.firebase.encoders.FieldDescriptor.builder("detectorOptions");
        FieldNumberProperty fieldNumber0    = new FieldNumberProperty();
        fieldNumber0.tag(1);
        DETECTOR_OPTIONS                    = fieldBuilder0.withProperty(fieldNumber0.build()).build();
        // Tags follow declaration order here: errorCode gets 2 because detectorOptions already
        // took 1.
        com.google.firebase.encoders.FieldDescriptor.Builder fieldBuilder1 = com.google.firebase.encoders.FieldDescriptor.builder("errorCode");
        FieldNumberProperty fieldNumber1    = new FieldNumberProperty();
        fieldNumber1.tag(2);
        ERROR_CODE                          = fieldBuilder1.withProperty(fieldNumber1.build()).build();
    }

    private final static com.google.firebase.encoders.FieldDescriptor DETECTOR_OPTIONS;
    private final static com.google.firebase.encoders.FieldDescriptor ERROR_CODE;

    @Override
    public final void encode(Object value, Object target) throws IOException {
        DetectorOptionsRecord detectoroptionsrecord;
        com.google.firebase.encoders.ObjectEncoderContext context;
        detectoroptionsrecord = (DetectorOptionsRecord)value;
        context = (com.google.firebase.encoders.ObjectEncoderContext)target;
        throw null;
    }
}
