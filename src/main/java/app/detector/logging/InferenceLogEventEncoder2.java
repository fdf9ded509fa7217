/*
 * Holds one shared ObjectEncoder and five FieldDescriptors, each built once at class load from a
 * name and a TagBuilder property. The tags follow build order: inferenceCommonLogEvent is 1,
 * options 2, inputsFormats 3, outputFormats 4 and modelInitializationMs 5. That is not the
 * alphabetical order of the declared fields. A private constructor keeps INSTANCE as the single
 * object.
 */
package app.detector.logging;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class InferenceLogEventEncoder2 implements ObjectEncoder {

    /**
     * Created before the static block assigns the descriptors, so any logic later added to the
     * constructor would see them as null.
     */
    static final InferenceLogEventEncoder2 INSTANCE = new InferenceLogEventEncoder2();
    private static final FieldDescriptor inferenceCommonLogEventDescriptor;
    private static final FieldDescriptor inputsFormatsDescriptor;
    private static final FieldDescriptor modelInitializationMsDescriptor;
    private static final FieldDescriptor optionsDescriptor;
    private static final FieldDescriptor outputFormatsDescriptor;

    static {
        // Two descriptors must not share a tag. Adding a field means picking the next unused
        // number, which here is 6.
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("inferenceCommonLogEvent");
        TagBuilder TagBuilder2 = new TagBuilder();
        TagBuilder2.setTag(1);
        inferenceCommonLogEventDescriptor = builder2.withProperty(TagBuilder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("options");
        TagBuilder TagBuilder3 = new TagBuilder();
        TagBuilder3.setTag(2);
        optionsDescriptor = builder3.withProperty(TagBuilder3.build()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("inputsFormats");
        TagBuilder TagBuilder4 = new TagBuilder();
        TagBuilder4.setTag(3);
        inputsFormatsDescriptor = builder4.withProperty(TagBuilder4.build()).build();
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder("outputFormats");
        TagBuilder TagBuilder5 = new TagBuilder();
        TagBuilder5.setTag(4);
        outputFormatsDescriptor = builder5.withProperty(TagBuilder5.build()).build();
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder("modelInitializationMs");
        TagBuilder TagBuilder6 = new TagBuilder();
        TagBuilder6.setTag(5);
        modelInitializationMsDescriptor = builder6.withProperty(TagBuilder6.build()).build();
    }

    private InferenceLogEventEncoder2() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Casting fails with ClassCastException unless obj is a PlaceholderA and obj2 is an
        // ObjectEncoderContext.
        PlaceholderA placeholderA = (PlaceholderA) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
