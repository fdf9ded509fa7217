/*
 * Holds one shared ObjectEncoder and seven FieldDescriptors, all built once in the static
 * initializer. Each descriptor pairs a name with a TagBuilder property whose tag is set by hand.
 * Tags follow build order: pipelineNamespace is 1, name 2, clientLibraryName 3,
 * clientLibraryVersion 4, minClientLibraryVersion 5, maxClientLibraryVersion 6 and sourceProduct
 * 7. The alphabetical order of the field declarations does not match these tags. A private
 * constructor keeps INSTANCE as the only object.
 */
package app.detector.logging;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class SdkInfoEncoder implements ObjectEncoder {

    /**
     * Assigned before the static block runs, so every descriptor is null while this constructor
     * executes.
     */
    static final SdkInfoEncoder INSTANCE = new SdkInfoEncoder();
    private static final FieldDescriptor clientLibraryNameDescriptor;
    private static final FieldDescriptor clientLibraryVersionDescriptor;
    private static final FieldDescriptor maxClientLibraryVersionDescriptor;
    private static final FieldDescriptor minClientLibraryVersionDescriptor;
    private static final FieldDescriptor nameDescriptor;
    private static final FieldDescriptor pipelineNamespaceDescriptor;
    private static final FieldDescriptor sourceProductDescriptor;

    static {
        // pipelineNamespace is built first and so takes tag 1, even though it is declared sixth
        // among the fields above.
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("pipelineNamespace");
        TagBuilder TagBuilder2 = new TagBuilder();
        TagBuilder2.setTag(1);
        pipelineNamespaceDescriptor = builder2.withProperty(TagBuilder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("name");
        TagBuilder TagBuilder3 = new TagBuilder();
        TagBuilder3.setTag(2);
        nameDescriptor = builder3.withProperty(TagBuilder3.build()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("clientLibraryName");
        TagBuilder TagBuilder4 = new TagBuilder();
        TagBuilder4.setTag(3);
        clientLibraryNameDescriptor = builder4.withProperty(TagBuilder4.build()).build();
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder("clientLibraryVersion");
        TagBuilder TagBuilder5 = new TagBuilder();
        TagBuilder5.setTag(4);
        clientLibraryVersionDescriptor = builder5.withProperty(TagBuilder5.build()).build();
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder("minClientLibraryVersion");
        TagBuilder TagBuilder6 = new TagBuilder();
        TagBuilder6.setTag(5);
        minClientLibraryVersionDescriptor = builder6.withProperty(TagBuilder6.build()).build();
        FieldDescriptor.Builder builder7 = FieldDescriptor.builder("maxClientLibraryVersion");
        TagBuilder TagBuilder7 = new TagBuilder();
        TagBuilder7.setTag(6);
        maxClientLibraryVersionDescriptor = builder7.withProperty(TagBuilder7.build()).build();
        FieldDescriptor.Builder builder8 = FieldDescriptor.builder("sourceProduct");
        TagBuilder TagBuilder8 = new TagBuilder();
        TagBuilder8.setTag(7);
        sourceProductDescriptor = builder8.withProperty(TagBuilder8.build()).build();
    }

    private SdkInfoEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The arguments must be a MarkerI and an ObjectEncoderContext, or these casts throw
        // ClassCastException.
        MarkerI markerI = (MarkerI) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
