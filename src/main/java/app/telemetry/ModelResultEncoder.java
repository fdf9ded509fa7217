/*
 * Provides one shared ObjectEncoder for ModelResult values. At class load a static block builds
 * three numbered descriptors: modelType 1, isSuccessful 2 and modelName 3. encode narrows its
 * arguments to ModelResult and ObjectEncoderContext.
 */
package app.telemetry;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ModelResultEncoder implements ObjectEncoder {
    private static final FieldDescriptor modelTypeDescriptor;
    private static final FieldDescriptor isSuccessfulDescriptor;
    private static final FieldDescriptor modelNameDescriptor;
    /**
     * Static initializers run in order, so this instance is built while the descriptors are still
     * null; the constructor reads none of them.
     */
    static final ModelResultEncoder INSTANCE = new ModelResultEncoder();

    static {
        // The same pattern repeats for every field: builder with the name, a new
        // FieldNumberProperty with the number, then build.
        FieldDescriptor.Builder modelTypeBuilder = FieldDescriptor.builder("modelType");
        FieldNumberProperty modelTypeNumber = new FieldNumberProperty();
        modelTypeNumber.setValue(1);
        modelTypeDescriptor = modelTypeBuilder.withProperty(modelTypeNumber.build()).build();
        FieldDescriptor.Builder isSuccessfulBuilder = FieldDescriptor.builder("isSuccessful");
        FieldNumberProperty isSuccessfulNumber = new FieldNumberProperty();
        isSuccessfulNumber.setValue(2);
        isSuccessfulDescriptor = isSuccessfulBuilder.withProperty(isSuccessfulNumber.build()).build();
        FieldDescriptor.Builder modelNameBuilder = FieldDescriptor.builder("modelName");
        FieldNumberProperty modelNameNumber = new FieldNumberProperty();
        modelNameNumber.setValue(3);
        modelNameDescriptor = modelNameBuilder.withProperty(modelNameNumber.build()).build();
    }

    private ModelResultEncoder() {
    }

    @Override
    public final void encode(Object value, Object dataEncoder) throws IOException {
        // Another type throws ClassCastException here; null passes.
        ModelResult modelResult = (ModelResult) value;
        ObjectEncoderContext ctx = (ObjectEncoderContext) dataEncoder;
        // Encoding is not supported; always fails with a NullPointerException.
        throw null;
    }
}
