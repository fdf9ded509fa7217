/*
 * Describes how a RemoteModelEvent maps to four numbered fields for the Firebase encoders library:
 * durationMs 1, detectorOptions 2, eventType 3 and errorCode 4. The static initializer builds each
 * FieldDescriptor from a name plus a FieldNumberProperty and then creates INSTANCE. Because the
 * constructor is private, INSTANCE is the only object of this class.
 */
package app.telemetry;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class DetectorEventEncoder2 implements ObjectEncoder {
    static final DetectorEventEncoder2 INSTANCE;
    private static final FieldDescriptor durationMsField;
    private static final FieldDescriptor detectorOptionsField;
    private static final FieldDescriptor eventTypeField;
    private static final FieldDescriptor errorCodeField;

    private DetectorEventEncoder2() {
    }

    static {
        // Each block pairs a field name with a new FieldNumberProperty holding its number. The
        // number set here, not the order of the Java declarations, is what the descriptor carries,
        // so changing a number changes the encoded layout.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("durationMs");
        FieldNumberProperty fieldNumberProperty = new FieldNumberProperty();
        fieldNumberProperty.setNumber(1);
        durationMsField = builder.withProperty(fieldNumberProperty.asProperty()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("detectorOptions");
        FieldNumberProperty fieldNumberProperty2 = new FieldNumberProperty();
        fieldNumberProperty2.setNumber(2);
        detectorOptionsField = builder2.withProperty(fieldNumberProperty2.asProperty()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("eventType");
        FieldNumberProperty fieldNumberProperty3 = new FieldNumberProperty();
        fieldNumberProperty3.setNumber(3);
        eventTypeField = builder3.withProperty(fieldNumberProperty3.asProperty()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("errorCode");
        FieldNumberProperty fieldNumberProperty4 = new FieldNumberProperty();
        fieldNumberProperty4.setNumber(4);
        errorCodeField = builder4.withProperty(fieldNumberProperty4.asProperty()).build();
        // Created only after all four descriptors are assigned, so the instance never sees a null
        // descriptor.
        INSTANCE = new DetectorEventEncoder2();
    }

    @Override
    public final void encode(Object o, Object o1) throws IOException {
        RemoteModelEvent event = (RemoteModelEvent) o;
        ObjectEncoderContext context = (ObjectEncoderContext) o1;
        throw null;
    }
}
