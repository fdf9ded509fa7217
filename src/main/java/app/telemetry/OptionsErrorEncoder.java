/*
 * Provides one shared ObjectEncoder and, at class load, builds two FieldDescriptors: "options"
 * with tag 1 and "errorCode" with tag 2. Each descriptor pairs its name with a separately built
 * FieldNumberProperty. Both are final statics assigned only in the static block, so they are set
 * before INSTANCE is used.
 */
package app.telemetry;

import java.io.IOException;

final class OptionsErrorEncoder implements com.google.firebase.encoders.ObjectEncoder {
    static final OptionsErrorEncoder INSTANCE;

    /**
     * Private, so INSTANCE is the only instance.
     */
    private OptionsErrorEncoder() {

    }

    static {
        INSTANCE = new OptionsErrorEncoder();
        com.google.firebase.encoders.FieldDescriptor.Builder fieldBuilder0 = com.google.firebase.encoders.FieldDescriptor.builder("options");
        FieldNumberProperty fieldNumber0    = new FieldNumberProperty();
        fieldNumber0.tag(1);
        OPTIONS                             = fieldBuilder0.withProperty(fieldNumber0.build()).build();
        // errorCode gets tag 2 here, as in DetectorErrorEncoder, but ErrorLogEncoder gives it tag
        // 1; each tag holds only within its own class.
        com.google.firebase.encoders.FieldDescriptor.Builder fieldBuilder1 = com.google.firebase.encoders.FieldDescriptor.builder("errorCode");
        FieldNumberProperty fieldNumber1    = new FieldNumberProperty();
        fieldNumber1.tag(2);
        ERROR_CODE                          = fieldBuilder1.withProperty(fieldNumber1.build()).build();
    }

    private final static com.google.firebase.encoders.FieldDescriptor OPTIONS;
    private final static com.google.firebase.encoders.FieldDescriptor ERROR_CODE;

    @Override
    public final void encode(Object value, Object target) throws IOException {
        ErrorOptionsRecord erroroptionsrecord;
        com.google.firebase.encoders.ObjectEncoderContext context;
        erroroptionsrecord = (ErrorOptionsRecord)value;
        context = (com.google.firebase.encoders.ObjectEncoderContext)target;
        throw null;
    }
}
