/*
 * Provides one shared ObjectEncoder and, at class load, builds five named FieldDescriptors:
 * durationMs, handledErrors, partiallyHandledErrors, unhandledErrors and httpResponseCode. Each
 * one is built the same way. FieldDescriptor.builder takes the field name, a fresh
 * FieldNumberProperty is given the next tag, and its built result is attached with withProperty.
 * The tags run from 1 to 5 in the order the fields are listed, and all five descriptors are final
 * statics shared through INSTANCE.
 */
package app.telemetry;

import java.io.IOException;

final class DurationStatsEncoder implements com.google.firebase.encoders.ObjectEncoder {
    static final DurationStatsEncoder INSTANCE;

    /**
     * Private, so INSTANCE is the only instance.
     */
    private DurationStatsEncoder() {

    }

    static {
        INSTANCE = new DurationStatsEncoder();
        // A separate FieldNumberProperty is built for each field, so each tag call affects only
        // the descriptor built from it.
        com.google.firebase.encoders.FieldDescriptor.Builder fieldBuilder0 = com.google.firebase.encoders.FieldDescriptor.builder("durationMs");
        FieldNumberProperty fieldNumber0 = new FieldNumberProperty();
        fieldNumber0.tag(1);
        DURATION_MS = fieldBuilder0.withProperty(fieldNumber0.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder fieldBuilder1 = com.google.firebase.encoders.FieldDescriptor.builder("handledErrors");
        FieldNumberProperty fieldNumber1 = new FieldNumberProperty();
        fieldNumber1.tag(2);
        HANDLED_ERRORS = fieldBuilder1.withProperty(fieldNumber1.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder fieldBuilder2 = com.google.firebase.encoders.FieldDescriptor.builder("partiallyHandledErrors");
        FieldNumberProperty fieldNumber2 = new FieldNumberProperty();
        fieldNumber2.tag(3);
        PARTIALLY_HANDLED_ERRORS = fieldBuilder2.withProperty(fieldNumber2.build()).build();
        // unhandledErrors takes tag 4, after partiallyHandledErrors at 3; each tag here comes from
        // the order of the blocks, not from the names.
        com.google.firebase.encoders.FieldDescriptor.Builder fieldBuilder3 = com.google.firebase.encoders.FieldDescriptor.builder("unhandledErrors");
        FieldNumberProperty fieldNumber3 = new FieldNumberProperty();
        fieldNumber3.tag(4);
        UNHANDLED_ERRORS = fieldBuilder3.withProperty(fieldNumber3.build()).build();
        // httpResponseCode takes tag 5, the highest in this class; tags 1 to 5 are each used
        // exactly once.
        com.google.firebase.encoders.FieldDescriptor.Builder fieldBuilder4 = com.google.firebase.encoders.FieldDescriptor.builder("httpResponseCode");
        FieldNumberProperty fieldNumber4 = new FieldNumberProperty();
        fieldNumber4.tag(5);
        HTTP_RESPONSE_CODE = fieldBuilder4.withProperty(fieldNumber4.build()).build();
    }

    /**
     * All five are assigned in the static block above, which Java allows even though they are
     * declared further down.
     */
    private final static com.google.firebase.encoders.FieldDescriptor DURATION_MS;
    private final static com.google.firebase.encoders.FieldDescriptor HANDLED_ERRORS;
    private final static com.google.firebase.encoders.FieldDescriptor PARTIALLY_HANDLED_ERRORS;
    private final static com.google.firebase.encoders.FieldDescriptor UNHANDLED_ERRORS;
    private final static com.google.firebase.encoders.FieldDescriptor HTTP_RESPONSE_CODE;

    @Override
    public final void encode(Object value, Object target) throws IOException {
        EmptyMessageH message;
        com.google.firebase.encoders.ObjectEncoderContext context;
        message = (EmptyMessageH)value;
        context = (com.google.firebase.encoders.ObjectEncoderContext)target;
        throw null;
    }
}
