package app.telemetry;

import java.io.IOException;

/**
 * Singleton encoder with a single key, "api", as field 1.
 */
final class ApiEncoder implements encoding.ValueEncoder {
    static final ApiEncoder INSTANCE;

    private ApiEncoder() {

    }

    static {
        INSTANCE = new ApiEncoder();
        encoding.FieldKey.Builder fieldBuilder0 = encoding.FieldKey.builder("api");
        FieldNumberProperty fieldNumber0    = new FieldNumberProperty();
        fieldNumber0.tag(1);
        API                                 = fieldBuilder0.withProperty(fieldNumber0.build()).build();
    }
    private final static encoding.FieldKey API;

    @Override
    public final void encode(Object value, Object target) throws IOException {
        ApiRecord apirecord;
        encoding.EncodeContext context;
        // Requires an ApiRecord value and an EncodeContext target; other types fail the cast.
        apirecord = (ApiRecord)value;
        context = (encoding.EncodeContext)target;
        throw null;
    }
}
