/*
 * Describes the three-field layout of an InferenceLogEvent for the Firebase encoders library:
 * inferenceCommonLogEvent tagged 1, options tagged 2 and imageInfo tagged 3. The descriptors are
 * built once in the static block and used through the single INSTANCE.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

     final class InferenceEventEncoder5 implements ObjectEncoder {

    /**
     * Created before the descriptors are assigned, so the private constructor must keep from
     * touching them.
     */
    static final InferenceEventEncoder5 INSTANCE = new InferenceEventEncoder5();

    private static final FieldDescriptor inferenceCommonLogEventField;
    private static final FieldDescriptor optionsField;
    private static final FieldDescriptor imageInfoField;

    static {
        // Each tag comes from a new TagBuilder, so no builder state carries over from one field to
        // the next.
        FieldDescriptor.Builder inferenceCommonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        TagBuilder inferenceCommonLogEventTag = new TagBuilder();
        inferenceCommonLogEventTag.setTag(1);
        inferenceCommonLogEventField = inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventTag.build()).build();
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        TagBuilder optionsTag = new TagBuilder();
        optionsTag.setTag(2);
        optionsField = optionsBuilder.withProperty(optionsTag.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        TagBuilder imageInfoTag = new TagBuilder();
        imageInfoTag.setTag(3);
        imageInfoField = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
    }

    private InferenceEventEncoder5() {}

    @Override public final void encode(Object value, Object context) throws IOException {
        // Casting requires an InferenceLogEvent value and an ObjectEncoderContext; any other type
        // throws ClassCastException.
        InferenceLogEvent obj = (InferenceLogEvent) value;
        ObjectEncoderContext ctx = (ObjectEncoderContext) context;
        throw null;
    }
}
