package app.telemetry;

import java.io.IOException;

/**
 * Singleton encoder with the common log event as field 1, options as 2 and imageInfo as 3, the
 * same layout ImageLogEncoder uses.
 */
final class InferenceLogEncoder implements encoding.ValueEncoder {
    static final InferenceLogEncoder INSTANCE;

    private InferenceLogEncoder() {

    }

    static {
        // The instance is created before the keys are built.
        INSTANCE = new InferenceLogEncoder();
        encoding.FieldKey.Builder fieldBuilder0 = encoding.FieldKey.builder("inferenceCommonLogEvent");
        FieldNumberProperty fieldNumber0      = new FieldNumberProperty();
        fieldNumber0.tag(1);
        INFERENCE_COMMON_LOG_EVENT            = fieldBuilder0.withProperty(fieldNumber0.build()).build();
        encoding.FieldKey.Builder fieldBuilder1 = encoding.FieldKey.builder("options");
        FieldNumberProperty fieldNumber1      = new FieldNumberProperty();
        fieldNumber1.tag(2);
        OPTIONS                               = fieldBuilder1.withProperty(fieldNumber1.build()).build();
        encoding.FieldKey.Builder fieldBuilder2 = encoding.FieldKey.builder("imageInfo");
        FieldNumberProperty fieldNumber2      = new FieldNumberProperty();
        fieldNumber2.tag(3);
        IMAGE_INFO                            = fieldBuilder2.withProperty(fieldNumber2.build()).build();
    }

    private final static encoding.FieldKey INFERENCE_COMMON_LOG_EVENT;
    private final static encoding.FieldKey OPTIONS;
    private final static encoding.FieldKey IMAGE_INFO;

    @Override
    public final void encode(Object value, Object target) throws IOException {
        InferenceCommonEvent inferencecommonevent;
        encoding.EncodeContext context;
        // Requires an InferenceCommonEvent value and an EncodeContext target; other types fail the
        // cast.
        inferencecommonevent = (InferenceCommonEvent)value;
        context = (encoding.EncodeContext)target;
        throw null;
    }
}
