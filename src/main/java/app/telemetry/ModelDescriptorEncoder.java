/*
 * Provides one shared ObjectEncoder for ModelDescriptor values. Once, at class load, a static
 * block builds four descriptors, each a name paired with a number: name 1, type 2, version 3 and
 * featureLevel 4. encode narrows its arguments to ModelDescriptor and ObjectEncoderContext.
 */
package app.telemetry;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ModelDescriptorEncoder implements ObjectEncoder {
    private static final FieldDescriptor nameDescriptor;
    private static final FieldDescriptor typeDescriptor;
    private static final FieldDescriptor versionDescriptor;
    private static final FieldDescriptor featureLevelDescriptor;
    /**
     * Initialized before the static block, since static initializers execute in textual order; the
     * constructor reads no descriptor, so the null descriptors then cause nothing.
     */
    static final ModelDescriptorEncoder INSTANCE = new ModelDescriptorEncoder();

    static {
        // Each field uses a builder, a fresh FieldNumberProperty with its number, and a final
        // build; the numbers follow declaration order.
        FieldDescriptor.Builder nameBuilder = FieldDescriptor.builder("name");
        FieldNumberProperty nameNumber = new FieldNumberProperty();
        nameNumber.setValue(1);
        nameDescriptor = nameBuilder.withProperty(nameNumber.build()).build();
        FieldDescriptor.Builder typeBuilder = FieldDescriptor.builder("type");
        FieldNumberProperty typeNumber = new FieldNumberProperty();
        typeNumber.setValue(2);
        typeDescriptor = typeBuilder.withProperty(typeNumber.build()).build();
        FieldDescriptor.Builder versionBuilder = FieldDescriptor.builder("version");
        FieldNumberProperty versionNumber = new FieldNumberProperty();
        versionNumber.setValue(3);
        versionDescriptor = versionBuilder.withProperty(versionNumber.build()).build();
        FieldDescriptor.Builder featureLevelBuilder = FieldDescriptor.builder("featureLevel");
        FieldNumberProperty featureLevelNumber = new FieldNumberProperty();
        featureLevelNumber.setValue(4);
        featureLevelDescriptor = featureLevelBuilder.withProperty(featureLevelNumber.build()).build();
    }

    /**
     * Private, so outside code must use INSTANCE.
     */
    private ModelDescriptorEncoder() {
    }

    @Override
    public final void encode(Object value, Object dataEncoder) throws IOException {
        // Another type throws ClassCastException here; null passes.
        ModelDescriptor descriptor = (ModelDescriptor) value;
        ObjectEncoderContext ctx = (ObjectEncoderContext) dataEncoder;
        // Encoding is not supported; always fails with a NullPointerException.
        throw null;
    }
}
