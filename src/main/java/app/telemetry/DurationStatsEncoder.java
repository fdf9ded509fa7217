package app.telemetry;

import java.io.IOException;

/**
 * Singleton encoder with five field keys numbered 1 to 5 in declaration order. Each key's number
 * must stay fixed once values are written, or earlier output no longer maps onto these names.
 */
final class DurationStatsEncoder implements encoding.ValueEncoder {
    static final DurationStatsEncoder INSTANCE;

    private DurationStatsEncoder() {

    }

    static {
        // The instance is assigned before the keys are built, so INSTANCE is set even while the
        // static block is still running.
        INSTANCE = new DurationStatsEncoder();
        // Each key pairs a field name with a FieldNumberProperty. Here "durationMs" is field 1 and
        // the following keys take 2 through 5.
        encoding.FieldKey.Builder fieldBuilder0 = encoding.FieldKey.builder("durationMs");
        FieldNumberProperty fieldNumber0 = new FieldNumberProperty();
        fieldNumber0.tag(1);
        DURATION_MS = fieldBuilder0.withProperty(fieldNumber0.build()).build();
        encoding.FieldKey.Builder fieldBuilder1 = encoding.FieldKey.builder("handledErrors");
        FieldNumberProperty fieldNumber1 = new FieldNumberProperty();
        fieldNumber1.tag(2);
        HANDLED_ERRORS = fieldBuilder1.withProperty(fieldNumber1.build()).build();
        encoding.FieldKey.Builder fieldBuilder2 = encoding.FieldKey.builder("partiallyHandledErrors");
        FieldNumberProperty fieldNumber2 = new FieldNumberProperty();
        fieldNumber2.tag(3);
        PARTIALLY_HANDLED_ERRORS = fieldBuilder2.withProperty(fieldNumber2.build()).build();
        encoding.FieldKey.Builder fieldBuilder3 = encoding.FieldKey.builder("unhandledErrors");
        FieldNumberProperty fieldNumber3 = new FieldNumberProperty();
        fieldNumber3.tag(4);
        UNHANDLED_ERRORS = fieldBuilder3.withProperty(fieldNumber3.build()).build();
        // "httpResponseCode" takes the last number, 5. A new field needs a number not used by any
        // other key here.
        encoding.FieldKey.Builder fieldBuilder4 = encoding.FieldKey.builder("httpResponseCode");
        FieldNumberProperty fieldNumber4 = new FieldNumberProperty();
        fieldNumber4.tag(5);
        HTTP_RESPONSE_CODE = fieldBuilder4.withProperty(fieldNumber4.build()).build();
    }

    private final static encoding.FieldKey DURATION_MS;
    private final static encoding.FieldKey HANDLED_ERRORS;
    private final static encoding.FieldKey PARTIALLY_HANDLED_ERRORS;
    private final static encoding.FieldKey UNHANDLED_ERRORS;
    private final static encoding.FieldKey HTTP_RESPONSE_CODE;

    @Override
    public final void encode(Object value, Object target) throws IOException {
        EmptyMessageH message;
        encoding.EncodeContext context;
        message = (EmptyMessageH)value;
        context = (encoding.EncodeContext)target;
        throw null;
    }
}
