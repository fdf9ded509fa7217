package app.telemetry;

import java.io.IOException;

/**
 * Singleton encoder with detectorOptions as field 1 and errorCode as field 2, the reverse of the
 * numbering in OptionsErrorEncoder's error field position.
 */
final class DetectorErrorEncoder implements encoding.ValueEncoder {
    static final DetectorErrorEncoder INSTANCE;

    private DetectorErrorEncoder() {

    }

    static {
        INSTANCE = new DetectorErrorEncoder();
        encoding.FieldKey.Builder fieldBuilder0 = encoding.FieldKey.builder("detectorOptions");
        FieldNumberProperty fieldNumber0    = new FieldNumberProperty();
        fieldNumber0.tag(1);
        DETECTOR_OPTIONS                    = fieldBuilder0.withProperty(fieldNumber0.build()).build();
        encoding.FieldKey.Builder fieldBuilder1 = encoding.FieldKey.builder("errorCode");
        FieldNumberProperty fieldNumber1    = new FieldNumberProperty();
        fieldNumber1.tag(2);
        ERROR_CODE                          = fieldBuilder1.withProperty(fieldNumber1.build()).build();
    }

    private final static encoding.FieldKey DETECTOR_OPTIONS;
    private final static encoding.FieldKey ERROR_CODE;

    @Override
    public final void encode(Object value, Object target) throws IOException {
        DetectorOptionsRecord detectoroptionsrecord;
        encoding.EncodeContext context;
        // Requires a DetectorOptionsRecord value and an EncodeContext target; other types fail the
        // cast.
        detectoroptionsrecord = (DetectorOptionsRecord)value;
        context = (encoding.EncodeContext)target;
        throw null;
    }
}
