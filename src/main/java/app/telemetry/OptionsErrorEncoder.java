package app.telemetry;

import java.io.IOException;

/**
 * Singleton encoder with options as field 1 and errorCode as field 2. These numbers must stay
 * stable for encoded data to be read back.
 */
final class OptionsErrorEncoder implements encoding.ValueEncoder {
    static final OptionsErrorEncoder INSTANCE;

    private OptionsErrorEncoder() {

    }

    static {
        INSTANCE = new OptionsErrorEncoder();
        encoding.FieldKey.Builder fieldBuilder0 = encoding.FieldKey.builder("options");
        FieldNumberProperty fieldNumber0    = new FieldNumberProperty();
        fieldNumber0.tag(1);
        OPTIONS                             = fieldBuilder0.withProperty(fieldNumber0.build()).build();
        encoding.FieldKey.Builder fieldBuilder1 = encoding.FieldKey.builder("errorCode");
        FieldNumberProperty fieldNumber1    = new FieldNumberProperty();
        fieldNumber1.tag(2);
        ERROR_CODE                          = fieldBuilder1.withProperty(fieldNumber1.build()).build();
    }

    private final static encoding.FieldKey OPTIONS;
    private final static encoding.FieldKey ERROR_CODE;

    @Override
    public final void encode(Object value, Object target) throws IOException {
        ErrorOptionsRecord erroroptionsrecord;
        encoding.EncodeContext context;
        // Requires an ErrorOptionsRecord value and an EncodeContext target; other types fail the
        // cast.
        erroroptionsrecord = (ErrorOptionsRecord)value;
        context = (encoding.EncodeContext)target;
        throw null;
    }
}
