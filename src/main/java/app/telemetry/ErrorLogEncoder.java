/*
 * Provides one shared ObjectEncoder and, at class load, builds four FieldDescriptors: errorCode
 * (tag 1), isColdCall (tag 2), imageInfo (tag 3) and detectorOptions (tag 4). Each descriptor
 * joins a field name from FieldDescriptor.builder with a FieldNumberProperty that carries its tag.
 * All four are final statics assigned only in the static block, so they are fixed before any
 * caller can reach INSTANCE.
 */
package app.telemetry;

import java.io.IOException;

final class ErrorLogEncoder implements com.google.firebase.encoders.ObjectEncoder {
    static final ErrorLogEncoder INSTANCE;

    /**
     * Private, so the static block creates the only instance.
     */
    private ErrorLogEncoder() {

    }

    static {
        // Java lets this block assign the descriptor fields even though they are declared further
        // down, as long as it does not read them first.
        INSTANCE = new ErrorLogEncoder();
        com.google.firebase.encoders.FieldDescriptor.Builder fieldBuilder0 = com.google.firebase.encoders.FieldDescriptor.builder("errorCode");
        FieldNumberProperty fieldNumber0      = new FieldNumberProperty();
        fieldNumber0.tag(1);
        ERROR_CODE                            = fieldBuilder0.withProperty(fieldNumber0.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder fieldBuilder1 = com.google.firebase.encoders.FieldDescriptor.builder("isColdCall");
        FieldNumberProperty fieldNumber1      = new FieldNumberProperty();
        fieldNumber1.tag(2);
        IS_COLD_CALL                          = fieldBuilder1.withProperty(fieldNumber1.build()).build();
        // imageInfo and detectorOptions get tags 3 and 4 here, while other encoders give the same
        // names other tags. Each class builds its own descriptors, so its tags apply only within
        // that class.
        com.google.firebase.encoders.FieldDescriptor.Builder fieldBuilder2 = com.google.firebase.encoders.FieldDescriptor.builder("imageInfo");
        FieldNumberProperty fieldNumber2      = new FieldNumberProperty();
        fieldNumber2.tag(3);
        IMAGE_INFO                            = fieldBuilder2.withProperty(fieldNumber2.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder fieldBuilder3 = com.google.firebase.encoders.FieldDescriptor.builder("detectorOptions");
        FieldNumberProperty fieldNumber3      = new FieldNumberProperty();
        fieldNumber3.tag(4);
        DETECTOR_OPTIONS                      = fieldBuilder3.withProperty(fieldNumber3.build()).build();
    }

    private final static com.google.firebase.encoders.FieldDescriptor ERROR_CODE;
    private final static com.google.firebase.encoders.FieldDescriptor IS_COLD_CALL;
    private final static com.google.firebase.encoders.FieldDescriptor IMAGE_INFO;
    private final static com.google.firebase.encoders.FieldDescriptor DETECTOR_OPTIONS;

    @Override
    public final void encode(Object value, Object target) throws IOException {
        ErrorDetails errordetails;
        com.google.firebase.encoders.ObjectEncoderContext context;
        errordetails = (ErrorDetails)value;
        context = (com.google.firebase.encoders.ObjectEncoderContext)target;
        throw null;
    }
}
