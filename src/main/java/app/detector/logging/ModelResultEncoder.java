/*
 * Holds one shared Firebase ObjectEncoder for ModelResult values, with three static field
 * descriptors. The static initializer gives modelType, isSuccessful and modelName the tags 1, 2
 * and 3, each taken from a new TagBuilder attached with withProperty.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ModelResultEncoder implements ObjectEncoder {
    /**
     * This is the only instance, because the constructor is private.
     */
    static final ModelResultEncoder INSTANCE = new ModelResultEncoder();
    private static final FieldDescriptor modelTypeField;
    private static final FieldDescriptor isSuccessfulField;
    private static final FieldDescriptor modelNameField;

    private ModelResultEncoder() {}

    @Override
    public final void encode(Object object, Object context) throws IOException {
        // A ModelResult and an ObjectEncoderContext are required here. Anything else fails at the
        // cast.
        ModelResult result = (ModelResult) object;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }

    static {
        // Every descriptor is built by the same steps: a name, then a new TagBuilder with its
        // number, then withProperty and build. Each one is assigned exactly once.
        final FieldDescriptor.Builder modelTypeBuilder = FieldDescriptor.builder("modelType");
        final TagBuilder modelTypeBuilderTagBuilder = new TagBuilder();
        modelTypeBuilderTagBuilder.setTag(1);
        modelTypeField = modelTypeBuilder.withProperty(modelTypeBuilderTagBuilder.build()).build();
        final FieldDescriptor.Builder isSuccessfulBuilder = FieldDescriptor.builder("isSuccessful");
        final TagBuilder isSuccessfulBuilderTagBuilder = new TagBuilder();
        isSuccessfulBuilderTagBuilder.setTag(2);
        isSuccessfulField = isSuccessfulBuilder.withProperty(isSuccessfulBuilderTagBuilder.build()).build();
        final FieldDescriptor.Builder modelNameBuilder = FieldDescriptor.builder("modelName");
        final TagBuilder modelNameBuilderTagBuilder = new TagBuilder();
        modelNameBuilderTagBuilder.setTag(3);
        modelNameField = modelNameBuilder.withProperty(modelNameBuilderTagBuilder.build()).build();
    }
}
