/*
 * Defines a Firebase ObjectEncoder for ReservedTypeI values. It has descriptors for a pipeline
 * namespace and a name, plus a client library name, version, and minimum and maximum versions. The
 * six descriptors are built once in the static initializer with field numbers 1 to 6. They are
 * shared through the single INSTANCE, since the constructor is private. encode takes the value and
 * context as Objects and casts each to its expected type.
 */
package app.telemetry;

import java.io.IOException;

final class ModelInfoEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Constructed before the static block runs, so at that moment all six descriptors are still
     * null; the empty constructor is what keeps this ordering harmless.
     */
    static final ModelInfoEncoder INSTANCE = new ModelInfoEncoder();
    private static final com.google.firebase.encoders.FieldDescriptor pipelineNamespaceDescriptor;
    private static final com.google.firebase.encoders.FieldDescriptor nameDescriptor;
    private static final com.google.firebase.encoders.FieldDescriptor clientLibraryNameDescriptor;
    private static final com.google.firebase.encoders.FieldDescriptor clientLibraryVersionDescriptor;
    private static final com.google.firebase.encoders.FieldDescriptor minClientLibraryVersionDescriptor;
    private static final com.google.firebase.encoders.FieldDescriptor maxClientLibraryVersionDescriptor;

    static {
        // Each field name gets a FieldNumberProperty, and the numbers follow declaration order,
        // from pipelineNamespace at 1 to maxClientLibraryVersion at 6. They must stay distinct, so
        // a new field would take 7.
        com.google.firebase.encoders.FieldDescriptor.Builder pipelineNamespaceBuilder = com.google.firebase.encoders.FieldDescriptor.builder("pipelineNamespace");
        FieldNumberProperty pipelineNamespaceNumber = new FieldNumberProperty();
        pipelineNamespaceNumber.setValue(1);
        pipelineNamespaceDescriptor = pipelineNamespaceBuilder.withProperty(pipelineNamespaceNumber.build()).build();

        com.google.firebase.encoders.FieldDescriptor.Builder nameBuilder = com.google.firebase.encoders.FieldDescriptor.builder("name");
        FieldNumberProperty nameNumber = new FieldNumberProperty();
        nameNumber.setValue(2);
        nameDescriptor = nameBuilder.withProperty(nameNumber.build()).build();

        com.google.firebase.encoders.FieldDescriptor.Builder clientLibraryNameBuilder = com.google.firebase.encoders.FieldDescriptor.builder("clientLibraryName");
        FieldNumberProperty clientLibraryNameNumber = new FieldNumberProperty();
        clientLibraryNameNumber.setValue(3);
        clientLibraryNameDescriptor = clientLibraryNameBuilder.withProperty(clientLibraryNameNumber.build()).build();

        com.google.firebase.encoders.FieldDescriptor.Builder clientLibraryVersionBuilder = com.google.firebase.encoders.FieldDescriptor.builder("clientLibraryVersion");
        FieldNumberProperty clientLibraryVersionNumber = new FieldNumberProperty();
        clientLibraryVersionNumber.setValue(4);
        clientLibraryVersionDescriptor = clientLibraryVersionBuilder.withProperty(clientLibraryVersionNumber.build()).build();

        // minClientLibraryVersion and maxClientLibraryVersion are separate descriptors, numbered 5
        // and 6, rather than parts of clientLibraryVersion at 4.
        com.google.firebase.encoders.FieldDescriptor.Builder minClientLibraryVersionBuilder = com.google.firebase.encoders.FieldDescriptor.builder("minClientLibraryVersion");
        FieldNumberProperty minClientLibraryVersionNumber = new FieldNumberProperty();
        minClientLibraryVersionNumber.setValue(5);
        minClientLibraryVersionDescriptor = minClientLibraryVersionBuilder.withProperty(minClientLibraryVersionNumber.build()).build();

        com.google.firebase.encoders.FieldDescriptor.Builder maxClientLibraryVersionBuilder = com.google.firebase.encoders.FieldDescriptor.builder("maxClientLibraryVersion");
        FieldNumberProperty maxClientLibraryVersionNumber = new FieldNumberProperty();
        maxClientLibraryVersionNumber.setValue(6);
        maxClientLibraryVersionDescriptor = maxClientLibraryVersionBuilder.withProperty(maxClientLibraryVersionNumber.build()).build();
    }

    private ModelInfoEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Passing a value of another type, or a context that is not an ObjectEncoderContext,
        // raises ClassCastException here.
        ReservedTypeI reservedTypeI = (ReservedTypeI) obj;
        com.google.firebase.encoders.ObjectEncoderContext objectEncoderContext = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }
}
