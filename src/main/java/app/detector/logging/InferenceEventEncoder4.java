/*
 * Provides one shared ObjectEncoder for InferenceEvent values, described by four static
 * descriptors: inferenceCommonLogEvent, options, identifyLanguageResult and
 * identifyPossibleLanguagesResult. They are built once in the static initializer with numbers 1 to
 * 4 in declaration order, and every encode call uses the same final fields.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class InferenceEventEncoder4 implements ObjectEncoder {
    /**
     * Only instance; the private constructor keeps other code from making more.
     */
    static final app.detector.logging.InferenceEventEncoder4 INSTANCE = new InferenceEventEncoder4();
    private static final FieldDescriptor inferenceCommonLogEventDescriptor;
    private static final FieldDescriptor optionsDescriptor;
    private static final FieldDescriptor identifyLanguageResultDescriptor;
    private static final FieldDescriptor identifyPossibleLanguagesResultDescriptor;

    static {
        // Each step pairs a name with a number on a new TagBuilder; a new field would take a new
        // descriptor with the next unused number, 5 here, leaving the existing pairs unchanged.
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder("inferenceCommonLogEvent");
        TagBuilder tagBuilder1 = new TagBuilder();
        tagBuilder1.setTag(1);
        inferenceCommonLogEventDescriptor = builder1.withProperty(tagBuilder1.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("options");
        TagBuilder tagBuilder2 = new TagBuilder();
        tagBuilder2.setTag(2);
        optionsDescriptor = builder2.withProperty(tagBuilder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("identifyLanguageResult");
        TagBuilder tagBuilder3 = new TagBuilder();
        tagBuilder3.setTag(3);
        identifyLanguageResultDescriptor = builder3.withProperty(tagBuilder3.build()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("identifyPossibleLanguagesResult");
        TagBuilder tagBuilder4 = new TagBuilder();
        tagBuilder4.setTag(4);
        identifyPossibleLanguagesResultDescriptor = builder4.withProperty(tagBuilder4.build()).build();
    }

    private InferenceEventEncoder4() {
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // The value must be an InferenceEvent; anything else raises ClassCastException at this
        // cast.
        InferenceEvent inferenceEvent = (InferenceEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
