/*
 * Supplies the Firebase encoders library with the layout of a ModelLoadEvent. Six static
 * FieldDescriptor objects, each a field name paired with a tag property from TagBuilder, are
 * created once while the class initialises. Everything goes through the single INSTANCE, whose
 * encode takes the event and an ObjectEncoderContext. The descriptors use the full names, such as
 * inferenceCommonLogEvent and loadDurationMs, rather than the shorter forms in the header comment.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

// --------------------------------------------------------------------------------------
// 编码器：模型加载事件 (ModelLoadEvent Encoder)
// 字段范围: inference_log(1), image_info(2), detectorOptions(3), loadDuration(4),
//           sessionDuration(5), sessionTotalInferenceTime(6)
// --------------------------------------------------------------------------------------

     final class ModelLoadEventEncoder implements ObjectEncoder {
    /**
     * Constructed before the static block assigns the descriptors, so the private constructor must
     * not read them; they are null at that time.
     */
    static final ModelLoadEventEncoder INSTANCE = new ModelLoadEventEncoder();

    private static final FieldDescriptor inferenceCommonLogEventField;
    private static final FieldDescriptor imageInfoField;
    private static final FieldDescriptor detectorOptionsField;
    private static final FieldDescriptor loadDurationMsField;
    private static final FieldDescriptor sessionDurationMsField;
    private static final FieldDescriptor sessionTotalInferenceDurationMsField;

    static {
        // Each field takes the same steps: a builder from the name, a new TagBuilder set to the
        // tag, withProperty to attach it, then build.
        FieldDescriptor.Builder inferenceCommonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        TagBuilder inferenceCommonLogEventTag = new TagBuilder();
        inferenceCommonLogEventTag.setTag(1);
        inferenceCommonLogEventField = inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventTag.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        TagBuilder imageInfoTag = new TagBuilder();
        imageInfoTag.setTag(2);
        imageInfoField = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
        FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
        TagBuilder detectorOptionsTag = new TagBuilder();
        detectorOptionsTag.setTag(3);
        detectorOptionsField = detectorOptionsBuilder.withProperty(detectorOptionsTag.build()).build();
        // The three duration fields, tagged 4 to 6, all carry Ms in their names, marking them as
        // millisecond quantities.
        FieldDescriptor.Builder loadDurationMsBuilder = FieldDescriptor.builder("loadDurationMs");
        TagBuilder loadDurationMsTag = new TagBuilder();
        loadDurationMsTag.setTag(4);
        loadDurationMsField = loadDurationMsBuilder.withProperty(loadDurationMsTag.build()).build();
        FieldDescriptor.Builder sessionDurationMsBuilder = FieldDescriptor.builder("sessionDurationMs");
        TagBuilder sessionDurationMsTag = new TagBuilder();
        sessionDurationMsTag.setTag(5);
        sessionDurationMsField = sessionDurationMsBuilder.withProperty(sessionDurationMsTag.build()).build();
        FieldDescriptor.Builder sessionTotalInferenceDurationMsBuilder = FieldDescriptor.builder("sessionTotalInferenceDurationMs");
        TagBuilder sessionTotalInferenceDurationMsTag = new TagBuilder();
        sessionTotalInferenceDurationMsTag.setTag(6);
        sessionTotalInferenceDurationMsField = sessionTotalInferenceDurationMsBuilder.withProperty(sessionTotalInferenceDurationMsTag.build()).build();
    }

    private ModelLoadEventEncoder() {}

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // These casts demand a ModelLoadEvent and an ObjectEncoderContext; any other type throws
        // ClassCastException.
        ModelLoadEvent obj = (ModelLoadEvent) value;
        ObjectEncoderContext ctx = (ObjectEncoderContext) context;
        throw null;
    }
}
