/*
 * Provides one shared ObjectEncoder and, when the class loads, builds three FieldDescriptors:
 * inferenceCommonLogEvent tagged 1, options tagged 2 and imageInfo tagged 3. Each descriptor
 * combines a field name with a freshly built FieldNumberProperty. All are final statics assigned
 * only in the static block.
 */
package app.telemetry;

import java.io.IOException;

final class ImageLogEncoder implements com.google.firebase.encoders.ObjectEncoder {
    static final ImageLogEncoder INSTANCE;

    /**
     * Private, so INSTANCE is the only instance.
     */
    private ImageLogEncoder() {

    }

    static {
        // INSTANCE is built before the descriptors, but its constructor reads none of them, so the
        // order has no effect.
        INSTANCE = new ImageLogEncoder();
        com.google.firebase.encoders.FieldDescriptor.Builder fieldBuilder0    = com.google.firebase.encoders.FieldDescriptor.builder("inferenceCommonLogEvent");
        FieldNumberProperty fieldNumber0           = new FieldNumberProperty();
        fieldNumber0.tag(1);
        INFERENCE_COMMON_LOG_EVENT = fieldBuilder0.withProperty(fieldNumber0.build()).build();
        // options has tag 2 here, while OptionsErrorEncoder gives a field of the same name tag 1;
        // each tag holds only within its own class.
        com.google.firebase.encoders.FieldDescriptor.Builder fieldBuilder1    = com.google.firebase.encoders.FieldDescriptor.builder("options");
        FieldNumberProperty fieldNumber1           = new FieldNumberProperty();
        fieldNumber1.tag(2);
        OPTIONS = fieldBuilder1.withProperty(fieldNumber1.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder fieldBuilder2    = com.google.firebase.encoders.FieldDescriptor.builder("imageInfo");
        FieldNumberProperty fieldNumber2           = new FieldNumberProperty();
        fieldNumber2.tag(3);
        IMAGE_INFO                                 = fieldBuilder2.withProperty(fieldNumber2.build()).build();
    }

    private final static com.google.firebase.encoders.FieldDescriptor INFERENCE_COMMON_LOG_EVENT;
    private final static com.google.firebase.encoders.FieldDescriptor OPTIONS;
    private final static com.google.firebase.encoders.FieldDescriptor IMAGE_INFO;

    @Override
    public final void encode(Object value, Object target) throws IOException {
        ImageInfoRecord imageinforecord;
        com.google.firebase.encoders.ObjectEncoderContext context;
        imageinforecord  = (ImageInfoRecord)value;
        context = (com.google.firebase.encoders.ObjectEncoderContext)target;
        throw null;
    }
}
