package app.telemetry;

import java.io.IOException;

/**
 * Singleton encoder with a single key, "modelLanguage", as field 1.
 */
final class ModelLanguageEncoder implements encoding.ValueEncoder {
    static final ModelLanguageEncoder INSTANCE;

    private ModelLanguageEncoder() {

    }

    static {
        INSTANCE = new ModelLanguageEncoder();
        encoding.FieldKey.Builder fieldBuilder0 = encoding.FieldKey.builder("modelLanguage");
        FieldNumberProperty fieldNumber0    = new FieldNumberProperty();
        fieldNumber0.tag(1);
        MODEL_LANGUAGE                      = fieldBuilder0.withProperty(fieldNumber0.build()).build();
    }

    private final static encoding.FieldKey MODEL_LANGUAGE;

    @Override
    public final void encode(Object value, Object target) throws IOException {
        ModelLanguageRecord modellanguagerecord;
        encoding.EncodeContext context;
        // Requires a ModelLanguageRecord value and an EncodeContext target; other types fail the
        // cast.
        modellanguagerecord = (ModelLanguageRecord)value;
        context = (encoding.EncodeContext)target;
        throw null;
    }
}
