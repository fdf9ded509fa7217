package app.telemetry;

import java.io.IOException;

/**
 * Singleton encoder with the common log event as field 1, options as 2 and imageInfo as 3. Its key
 * numbers should match the other inference encoders.
 */
final class ImageInferenceEncoder implements encoding.ValueEncoder {
    static final ImageInferenceEncoder INSTANCE;

    private ImageInferenceEncoder() {

    }

    static {
        // The instance is created before the keys are built.
        INSTANCE = new ImageInferenceEncoder();
        encoding.FieldKey.Builder fieldBuilder0    = encoding.FieldKey.builder("inferenceCommonLogEvent");
        FieldNumberProperty fieldNumber0           = new FieldNumberProperty();
        fieldNumber0.tag(1);
        INFERENCE_COMMON_LOG_EVENT                 = fieldBuilder0.withProperty(fieldNumber0.build()).build();
        encoding.FieldKey.Builder fieldBuilder1    = encoding.FieldKey.builder("options");
        FieldNumberProperty fieldNumber1           = new FieldNumberProperty();
        fieldNumber1.tag(2);
        OPTIONS                                    = fieldBuilder1.withProperty(fieldNumber1.build()).build();
        encoding.FieldKey.Builder fieldBuilder2    = encoding.FieldKey.builder("imageInfo");
        FieldNumberProperty fieldNumber2           = new FieldNumberProperty();
        fieldNumber2.tag(3);
        IMAGE_INFO                                 = fieldBuilder2.withProperty(fieldNumber2.build()).build();
    }

    private final static encoding.FieldKey INFERENCE_COMMON_LOG_EVENT;
    private final static encoding.FieldKey OPTIONS;
    private final static encoding.FieldKey IMAGE_INFO;

    @Override
    public final void encode(Object value, Object target) throws IOException {
        ImageInferenceRecord imageinferencerecord;
        encoding.EncodeContext context;
        // Requires an ImageInferenceRecord value and an EncodeContext target; other types fail the
        // cast with ClassCastException.
        imageinferencerecord = (ImageInferenceRecord)value;
        context = (encoding.EncodeContext)target;
        throw null;
    }
}
