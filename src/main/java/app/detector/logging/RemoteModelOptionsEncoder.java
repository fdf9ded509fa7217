/*
 * Holds one shared ObjectEncoder and five FieldDescriptors, each built once at class load from a
 * name string and a TagBuilder property. Tags follow build order: remoteModelOptions is 1,
 * localModelOptions 2, errorCodes 3, modelInitializationMs 4 and isNnApiEnabled 5. The fields are
 * declared in a different, alphabetical order that has no effect on these numbers.
 */
package app.detector.logging;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class RemoteModelOptionsEncoder implements ObjectEncoder {

    /**
     * Created before the descriptors are assigned, so the private constructor must not depend on
     * them.
     */
    static final RemoteModelOptionsEncoder INSTANCE = new RemoteModelOptionsEncoder();
    private static final FieldDescriptor errorCodesDescriptor;
    private static final FieldDescriptor isNnApiEnabledDescriptor;
    private static final FieldDescriptor localModelOptionsDescriptor;
    private static final FieldDescriptor modelInitializationMsDescriptor;
    private static final FieldDescriptor remoteModelOptionsDescriptor;

    static {
        // Each descriptor gets its own fresh TagBuilder. Reusing one builder would carry a
        // previous tag into the next call unless setTag were called again.
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("remoteModelOptions");
        TagBuilder TagBuilder2 = new TagBuilder();
        TagBuilder2.setTag(1);
        remoteModelOptionsDescriptor = builder2.withProperty(TagBuilder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("localModelOptions");
        TagBuilder TagBuilder3 = new TagBuilder();
        TagBuilder3.setTag(2);
        localModelOptionsDescriptor = builder3.withProperty(TagBuilder3.build()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("errorCodes");
        TagBuilder TagBuilder4 = new TagBuilder();
        TagBuilder4.setTag(3);
        errorCodesDescriptor = builder4.withProperty(TagBuilder4.build()).build();
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder("modelInitializationMs");
        TagBuilder TagBuilder5 = new TagBuilder();
        TagBuilder5.setTag(4);
        modelInitializationMsDescriptor = builder5.withProperty(TagBuilder5.build()).build();
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder("isNnApiEnabled");
        TagBuilder TagBuilder6 = new TagBuilder();
        TagBuilder6.setTag(5);
        isNnApiEnabledDescriptor = builder6.withProperty(TagBuilder6.build()).build();
    }

    private RemoteModelOptionsEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Casting throws ClassCastException unless obj is a ReservedHolderFive and obj2 is an
        // ObjectEncoderContext.
        ReservedHolderFive reservedHolderFive = (ReservedHolderFive) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
