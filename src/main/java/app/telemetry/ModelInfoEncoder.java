package app.telemetry;

import java.io.IOException;

/**
 * Encoder for model info with six fields, numbered 1 to 6 in declaration order, from
 * pipelineNamespace through maxClientLibraryVersion.
 */
final class ModelInfoEncoder implements encoding.ObjectEncoder {
    /**
     * Shared singleton; the private constructor prevents other instances.
     */
    static final ModelInfoEncoder INSTANCE = new ModelInfoEncoder();
    private static final encoding.FieldDescriptor pipelineNamespaceDescriptor;
    private static final encoding.FieldDescriptor nameDescriptor;
    private static final encoding.FieldDescriptor clientLibraryNameDescriptor;
    private static final encoding.FieldDescriptor clientLibraryVersionDescriptor;
    private static final encoding.FieldDescriptor minClientLibraryVersionDescriptor;
    private static final encoding.FieldDescriptor maxClientLibraryVersionDescriptor;

    static {
        // Built once at class initialization. The number, not the name, tags each field in encoded
        // output, so renumbering a field makes new output disagree with data already written. The
        // three version fields take numbers 4, 5 and 6. A new field needs a number not already
        // used here.
        encoding.FieldDescriptor.Builder pipelineNamespaceBuilder = encoding.FieldDescriptor.builder("pipelineNamespace");
        FieldNumberProperty pipelineNamespaceNumber = new FieldNumberProperty();
        pipelineNamespaceNumber.setValue(1);
        pipelineNamespaceDescriptor = pipelineNamespaceBuilder.withProperty(pipelineNamespaceNumber.build()).build();

        encoding.FieldDescriptor.Builder nameBuilder = encoding.FieldDescriptor.builder("name");
        FieldNumberProperty nameNumber = new FieldNumberProperty();
        nameNumber.setValue(2);
        nameDescriptor = nameBuilder.withProperty(nameNumber.build()).build();

        encoding.FieldDescriptor.Builder clientLibraryNameBuilder = encoding.FieldDescriptor.builder("clientLibraryName");
        FieldNumberProperty clientLibraryNameNumber = new FieldNumberProperty();
        clientLibraryNameNumber.setValue(3);
        clientLibraryNameDescriptor = clientLibraryNameBuilder.withProperty(clientLibraryNameNumber.build()).build();

        encoding.FieldDescriptor.Builder clientLibraryVersionBuilder = encoding.FieldDescriptor.builder("clientLibraryVersion");
        FieldNumberProperty clientLibraryVersionNumber = new FieldNumberProperty();
        clientLibraryVersionNumber.setValue(4);
        clientLibraryVersionDescriptor = clientLibraryVersionBuilder.withProperty(clientLibraryVersionNumber.build()).build();

        encoding.FieldDescriptor.Builder minClientLibraryVersionBuilder = encoding.FieldDescriptor.builder("minClientLibraryVersion");
        FieldNumberProperty minClientLibraryVersionNumber = new FieldNumberProperty();
        minClientLibraryVersionNumber.setValue(5);
        minClientLibraryVersionDescriptor = minClientLibraryVersionBuilder.withProperty(minClientLibraryVersionNumber.build()).build();

        encoding.FieldDescriptor.Builder maxClientLibraryVersionBuilder = encoding.FieldDescriptor.builder("maxClientLibraryVersion");
        FieldNumberProperty maxClientLibraryVersionNumber = new FieldNumberProperty();
        maxClientLibraryVersionNumber.setValue(6);
        maxClientLibraryVersionDescriptor = maxClientLibraryVersionBuilder.withProperty(maxClientLibraryVersionNumber.build()).build();
    }

    private ModelInfoEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ReservedTypeI reservedTypeI = (ReservedTypeI) obj;
        encoding.ObjectEncoderContext objectEncoderContext = (encoding.ObjectEncoderContext) obj2;
        throw null;
    }
}
