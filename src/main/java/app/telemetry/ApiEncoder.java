/*
 * Provides one shared ObjectEncoder and builds, once at class load, a single FieldDescriptor named
 * "api" that carries a FieldNumberProperty with tag 1.
 */
package app.telemetry;

import java.io.IOException;

final class ApiEncoder implements com.google.firebase.encoders.ObjectEncoder {
    static final ApiEncoder INSTANCE;

    /**
     * Private, so the INSTANCE created in the static block is the only instance.
     */
    private ApiEncoder() {

    }

    static {
        // INSTANCE is created before the descriptor is assigned; the constructor reads no
        // descriptor, so this order has no effect.
        INSTANCE = new ApiEncoder();
        com.google.firebase.encoders.FieldDescriptor.Builder fieldBuilder0 = com.google.firebase.encoders.FieldDescriptor.builder("api");
        FieldNumberProperty fieldNumber0    = new FieldNumberProperty();
        fieldNumber0.tag(1);
        API                                 = fieldBuilder0.withProperty(fieldNumber0.build()).build();
    }
    private final static com.google.firebase.encoders.FieldDescriptor API;

    @Override
    public final void encode(Object value, Object target) throws IOException {
        ApiRecord apirecord;
        com.google.firebase.encoders.ObjectEncoderContext context;
        apirecord = (ApiRecord)value;
        context = (com.google.firebase.encoders.ObjectEncoderContext)target;
        throw null;
    }
}
