/*
 * Supplies one shared ObjectEncoder for DetectionEvent values together with four FieldDescriptor
 * constants, each naming a field and carrying a numeric tag from 1 to 4 attached through a
 * TagBuilder annotation. The static initializer creates INSTANCE first and then builds each
 * descriptor in tag order, so every constant is set before any code outside the class can read it.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class DetectionEventEncoder implements ObjectEncoder {
    static final DetectionEventEncoder INSTANCE;
    private static final FieldDescriptor ERROR_CODE_DESCRIPTOR;
    private static final FieldDescriptor IS_COLD_CALL_DESCRIPTOR;
    private static final FieldDescriptor IMAGE_INFO_DESCRIPTOR;
    private static final FieldDescriptor OPTIONS_DESCRIPTOR;

    /**
     * Private so that INSTANCE stays the only object of this class.
     */
    private DetectionEventEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // ObjectEncoder is used raw here, so both parameters arrive as Object; a value of any
        // other type fails the cast with ClassCastException.
        DetectionEvent detectionEvent = (DetectionEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        DetectionEventEncoder detectionEventEncoder = new DetectionEventEncoder();
        INSTANCE = detectionEventEncoder;
        FieldDescriptor.Builder field1Descriptor = FieldDescriptor.builder("errorCode");
        TagBuilder tagBuilder = new TagBuilder();
        // Tags start at 1 and rise by one per descriptor, so no two fields in this encoder share a
        // tag.
        tagBuilder.setTag(1);
        FieldDescriptor field = field1Descriptor.withProperty(tagBuilder.build()).build();
        ERROR_CODE_DESCRIPTOR = field;
        FieldDescriptor.Builder field2Descriptor = FieldDescriptor.builder("isColdCall");
        TagBuilder tagBuilder2 = new TagBuilder();
        tagBuilder2.setTag(2);
        FieldDescriptor field2 = field2Descriptor.withProperty(tagBuilder2.build()).build();
        IS_COLD_CALL_DESCRIPTOR = field2;
        FieldDescriptor.Builder field3Descriptor = FieldDescriptor.builder("imageInfo");
        TagBuilder tagBuilder3 = new TagBuilder();
        tagBuilder3.setTag(3);
        FieldDescriptor field3 = field3Descriptor.withProperty(tagBuilder3.build()).build();
        IMAGE_INFO_DESCRIPTOR = field3;
        FieldDescriptor.Builder field4Descriptor = FieldDescriptor.builder("options");
        TagBuilder tagBuilder4 = new TagBuilder();
        tagBuilder4.setTag(4);
        FieldDescriptor field4 = field4Descriptor.withProperty(tagBuilder4.build()).build();
        OPTIONS_DESCRIPTOR = field4;
    }
}
