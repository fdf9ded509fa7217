package app.telemetry;

import java.io.IOException;

/**
 * Singleton encoder with keys errorCode as 1, isColdCall as 2, imageInfo as 3 and detectorOptions
 * as 4. These numbers identify the fields in encoded output.
 */
final class ErrorLogEncoder implements encoding.ValueEncoder {
    static final ErrorLogEncoder INSTANCE;

    private ErrorLogEncoder() {

    }

    static {
        // The instance is created before the keys are built.
        INSTANCE = new ErrorLogEncoder();
        encoding.FieldKey.Builder fieldBuilder0 = encoding.FieldKey.builder("errorCode");
        FieldNumberProperty fieldNumber0      = new FieldNumberProperty();
        fieldNumber0.tag(1);
        ERROR_CODE                            = fieldBuilder0.withProperty(fieldNumber0.build()).build();
        encoding.FieldKey.Builder fieldBuilder1 = encoding.FieldKey.builder("isColdCall");
        FieldNumberProperty fieldNumber1      = new FieldNumberProperty();
        fieldNumber1.tag(2);
        IS_COLD_CALL                          = fieldBuilder1.withProperty(fieldNumber1.build()).build();
        encoding.FieldKey.Builder fieldBuilder2 = encoding.FieldKey.builder("imageInfo");
        FieldNumberProperty fieldNumber2      = new FieldNumberProperty();
        fieldNumber2.tag(3);
        IMAGE_INFO                            = fieldBuilder2.withProperty(fieldNumber2.build()).build();
        encoding.FieldKey.Builder fieldBuilder3 = encoding.FieldKey.builder("detectorOptions");
        FieldNumberProperty fieldNumber3      = new FieldNumberProperty();
        fieldNumber3.tag(4);
        DETECTOR_OPTIONS                      = fieldBuilder3.withProperty(fieldNumber3.build()).build();
    }

    private final static encoding.FieldKey ERROR_CODE;
    private final static encoding.FieldKey IS_COLD_CALL;
    private final static encoding.FieldKey IMAGE_INFO;
    private final static encoding.FieldKey DETECTOR_OPTIONS;

    @Override
    public final void encode(Object value, Object target) throws IOException {
        ErrorDetails errordetails;
        encoding.EncodeContext context;
        // Requires an ErrorDetails value and an EncodeContext target; other types fail the cast
        // with ClassCastException.
        errordetails = (ErrorDetails)value;
        context = (encoding.EncodeContext)target;
        throw null;
    }
}
