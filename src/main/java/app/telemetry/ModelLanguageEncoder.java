/*
 * Provides one shared ObjectEncoder and, at class load, builds a single FieldDescriptor named
 * "modelLanguage" with a FieldNumberProperty that carries tag 1.
 */
package app.telemetry;

import java.io.IOException;

final class ModelLanguageEncoder implements com.google.firebase.encoders.ObjectEncoder {
    static final ModelLanguageEncoder INSTANCE;

    /**
     * Private, so the static block holds the only instance.
     */
    private ModelLanguageEncoder() {

    }

    static {
        // The descriptor is assigned after INSTANCE, but the constructor does not read it.
        INSTANCE = new ModelLanguageEncoder();
        com.google.firebase.encoders.FieldDescriptor.Builder fieldBuilder0 = com.google.firebase.encoders.FieldDescriptor.builder("modelLanguage");
        FieldNumberProperty fieldNumber0    = new FieldNumberProperty();
        fieldNumber0.tag(1);
        MODEL_LANGUAGE                      = fieldBuilder0.withProperty(fieldNumber0.build()).build();
    }

    private final static com.google.firebase.encoders.FieldDescriptor MODEL_LANGUAGE;

    @Override
    public final void encode(Object value, Object target) throws IOException {
        ModelLanguageRecord modellanguagerecord;
        com.google.firebase.encoders.ObjectEncoderContext context;
        modellanguagerecord = (ModelLanguageRecord)value;
        context = (com.google.firebase.encoders.ObjectEncoderContext)target;
        throw null;
    }
}
