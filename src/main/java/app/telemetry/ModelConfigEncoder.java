/*
 * Singleton object encoder for ModelVersionEvent values. Its static initializer builds two
 * numbered field descriptors: maxResults 1 and modelType 2.
 */
package app.telemetry;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ModelConfigEncoder implements ObjectEncoder {
    static final ModelConfigEncoder INSTANCE;
    private static final FieldDescriptor maxResultsDescriptor;
    private static final FieldDescriptor modelTypeDescriptor;

    static {
        // The private constructor leaves this block as the sole creator of INSTANCE.
        ModelConfigEncoder modelConfigEncoder = new ModelConfigEncoder();
        INSTANCE = modelConfigEncoder;
        // Each descriptor joins a name with a FieldNumberProperty set before build(), and the
        // builder variable is reused for modelType.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("maxResults");
        FieldNumberProperty fieldNumberProperty = new FieldNumberProperty();
        fieldNumberProperty.setValue(1);
        maxResultsDescriptor = builder.withProperty(fieldNumberProperty.build()).build();
        builder = FieldDescriptor.builder("modelType");
        FieldNumberProperty fieldNumberProperty2 = new FieldNumberProperty();
        fieldNumberProperty2.setValue(2);
        modelTypeDescriptor = builder.withProperty(fieldNumberProperty2.build()).build();
    }

    private ModelConfigEncoder() {
    }

    @Override
    public final void encode(Object object1, Object object2) throws IOException {
        // Values that are not ModelVersionEvent fail this cast with ClassCastException.
        final ModelVersionEvent modelVersionEvent = (ModelVersionEvent) object1;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) object2;
        throw new NullPointerException();
    }
}
