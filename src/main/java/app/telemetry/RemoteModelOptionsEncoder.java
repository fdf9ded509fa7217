/*
 * Defines the Firebase encoders field layout for a RemoteModelEvent2: remoteModelOptions 1,
 * localModelOptions 2, errorCodes 3 and modelInitializationMs 4. The static initializer builds the
 * four descriptors and then creates INSTANCE. The private constructor leaves INSTANCE as the only
 * object, and encode receives the event and an ObjectEncoderContext as Object arguments.
 */
package app.telemetry;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class RemoteModelOptionsEncoder implements ObjectEncoder {
    static final RemoteModelOptionsEncoder INSTANCE;
    private static final FieldDescriptor remoteModelOptionsField;
    private static final FieldDescriptor localModelOptionsField;
    private static final FieldDescriptor errorCodesField;
    private static final FieldDescriptor modelInitializationMsField;

    private RemoteModelOptionsEncoder() {
    }

    static {
        // Each block names a field and attaches a new FieldNumberProperty carrying its number.
        // Changing a number changes how that field is identified when encoded.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("remoteModelOptions");
        FieldNumberProperty fieldNumberProperty = new FieldNumberProperty();
        fieldNumberProperty.setNumber(1);
        remoteModelOptionsField = builder.withProperty(fieldNumberProperty.asProperty()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("localModelOptions");
        FieldNumberProperty fieldNumberProperty2 = new FieldNumberProperty();
        fieldNumberProperty2.setNumber(2);
        localModelOptionsField = builder2.withProperty(fieldNumberProperty2.asProperty()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("errorCodes");
        FieldNumberProperty fieldNumberProperty3 = new FieldNumberProperty();
        fieldNumberProperty3.setNumber(3);
        errorCodesField = builder3.withProperty(fieldNumberProperty3.asProperty()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("modelInitializationMs");
        FieldNumberProperty fieldNumberProperty4 = new FieldNumberProperty();
        fieldNumberProperty4.setNumber(4);
        modelInitializationMsField = builder4.withProperty(fieldNumberProperty4.asProperty()).build();
        // Assigned after every descriptor, so INSTANCE never exists before all four descriptors
        // are set.
        INSTANCE = new RemoteModelOptionsEncoder();
    }

    @Override
    public final void encode(Object o, Object o1) throws IOException {
        RemoteModelEvent2 event = (RemoteModelEvent2) o;
        ObjectEncoderContext context = (ObjectEncoderContext) o1;
        throw null;
    }
}
