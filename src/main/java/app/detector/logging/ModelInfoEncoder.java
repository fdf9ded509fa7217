/*
 * Holds one shared ObjectEncoder and nine FieldDescriptors, all built once in the static
 * initializer. Each descriptor pairs a name with a TagBuilder property whose tag is set by hand.
 * Tags run from 1 to 9 in build order: name is 1, version 2, source 3, uri 4, hash 5, modelType 6,
 * size 7, hasLabelMap 8 and isManifestModel 9. The alphabetical declaration order of the fields
 * does not match these tags. The private constructor leaves INSTANCE as the only object.
 */
package app.detector.logging;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ModelInfoEncoder implements ObjectEncoder {

    /**
     * Made before the static block below runs. Every descriptor is therefore null while the
     * constructor executes, so the constructor must not read them.
     */
    static final ModelInfoEncoder INSTANCE = new ModelInfoEncoder();
    private static final FieldDescriptor hasLabelMapDescriptor;
    private static final FieldDescriptor hashDescriptor;
    private static final FieldDescriptor isManifestModelDescriptor;
    private static final FieldDescriptor modelTypeDescriptor;
    private static final FieldDescriptor nameDescriptor;
    private static final FieldDescriptor sizeDescriptor;
    private static final FieldDescriptor sourceDescriptor;
    private static final FieldDescriptor uriDescriptor;
    private static final FieldDescriptor versionDescriptor;

    static {
        // Every tag in the block has to stay distinct. The next free number for a new field is 10.
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("name");
        TagBuilder TagBuilder2 = new TagBuilder();
        TagBuilder2.setTag(1);
        nameDescriptor = builder2.withProperty(TagBuilder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("version");
        TagBuilder TagBuilder3 = new TagBuilder();
        TagBuilder3.setTag(2);
        versionDescriptor = builder3.withProperty(TagBuilder3.build()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("source");
        TagBuilder TagBuilder4 = new TagBuilder();
        TagBuilder4.setTag(3);
        sourceDescriptor = builder4.withProperty(TagBuilder4.build()).build();
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder("uri");
        TagBuilder TagBuilder5 = new TagBuilder();
        TagBuilder5.setTag(4);
        uriDescriptor = builder5.withProperty(TagBuilder5.build()).build();
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder("hash");
        TagBuilder TagBuilder6 = new TagBuilder();
        TagBuilder6.setTag(5);
        hashDescriptor = builder6.withProperty(TagBuilder6.build()).build();
        FieldDescriptor.Builder builder7 = FieldDescriptor.builder("modelType");
        TagBuilder TagBuilder7 = new TagBuilder();
        TagBuilder7.setTag(6);
        modelTypeDescriptor = builder7.withProperty(TagBuilder7.build()).build();
        FieldDescriptor.Builder builder8 = FieldDescriptor.builder("size");
        TagBuilder TagBuilder8 = new TagBuilder();
        TagBuilder8.setTag(7);
        sizeDescriptor = builder8.withProperty(TagBuilder8.build()).build();
        FieldDescriptor.Builder builder9 = FieldDescriptor.builder("hasLabelMap");
        TagBuilder TagBuilder9 = new TagBuilder();
        TagBuilder9.setTag(8);
        hasLabelMapDescriptor = builder9.withProperty(TagBuilder9.build()).build();
        // The last descriptor takes tag 9, which equals the count of descriptors built here.
        FieldDescriptor.Builder builder10 = FieldDescriptor.builder("isManifestModel");
        TagBuilder TagBuilder10 = new TagBuilder();
        TagBuilder10.setTag(9);
        isManifestModelDescriptor = builder10.withProperty(TagBuilder10.build()).build();
    }

    private ModelInfoEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Passing anything other than an EqualityValue and an ObjectEncoderContext makes these
        // casts throw ClassCastException.
        EqualityValue equalityValue = (EqualityValue) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
