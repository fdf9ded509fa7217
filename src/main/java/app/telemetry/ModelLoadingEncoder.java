/*
 * Provides one shared ObjectEncoder for ModelLoadingOptions values. Its static block builds five
 * field descriptors at class load and numbers them in build order: remoteModelOptions 1,
 * localModelOptions 2, errorCodes 3, modelInitializationMs 4 and isNnApiEnabled 5. That order
 * differs from the field declarations above, so a field's number must be read from the static
 * block. encode narrows its arguments to ModelLoadingOptions and ObjectEncoderContext.
 */
package app.telemetry;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ModelLoadingEncoder implements ObjectEncoder {
    private static final FieldDescriptor remoteModelOptionsDescriptor;
    /**
     * Declared second but built fourth, so it carries number 4, while localModelOptionsDescriptor,
     * declared third, carries 2.
     */
    private static final FieldDescriptor modelInitializationMsDescriptor;
    private static final FieldDescriptor localModelOptionsDescriptor;
    private static final FieldDescriptor isNnApiEnabledDescriptor;
    private static final FieldDescriptor errorCodesDescriptor;
    /**
     * Built before the static block assigns any descriptor; the empty constructor reads none, so
     * their being null then is harmless.
     */
    static final ModelLoadingEncoder INSTANCE = new ModelLoadingEncoder();

    static {
        // Each descriptor gets its own FieldNumberProperty; a new field would need the next unused
        // number, 6, and exactly one assignment in this block.
        FieldDescriptor.Builder remoteOptionsBuilder = FieldDescriptor.builder("remoteModelOptions");
        FieldNumberProperty remoteOptionsNumber = new FieldNumberProperty();
        remoteOptionsNumber.setValue(1);
        remoteModelOptionsDescriptor = remoteOptionsBuilder.withProperty(remoteOptionsNumber.build()).build();
        FieldDescriptor.Builder localOptionsBuilder = FieldDescriptor.builder("localModelOptions");
        FieldNumberProperty localOptionsNumber = new FieldNumberProperty();
        localOptionsNumber.setValue(2);
        localModelOptionsDescriptor = localOptionsBuilder.withProperty(localOptionsNumber.build()).build();
        FieldDescriptor.Builder errorCodesBuilder = FieldDescriptor.builder("errorCodes");
        FieldNumberProperty errorCodesNumber = new FieldNumberProperty();
        errorCodesNumber.setValue(3);
        errorCodesDescriptor = errorCodesBuilder.withProperty(errorCodesNumber.build()).build();
        FieldDescriptor.Builder initializationMsBuilder = FieldDescriptor.builder("modelInitializationMs");
        FieldNumberProperty initializationMsNumber = new FieldNumberProperty();
        initializationMsNumber.setValue(4);
        modelInitializationMsDescriptor = initializationMsBuilder.withProperty(initializationMsNumber.build()).build();
        FieldDescriptor.Builder nnApiBuilder = FieldDescriptor.builder("isNnApiEnabled");
        FieldNumberProperty nnApiNumber = new FieldNumberProperty();
        nnApiNumber.setValue(5);
        isNnApiEnabledDescriptor = nnApiBuilder.withProperty(nnApiNumber.build()).build();
    }

    private ModelLoadingEncoder() {
    }

    @Override
    public final void encode(Object value, Object dataEncoder) throws IOException {
        // A non-ModelLoadingOptions value throws ClassCastException; null passes.
        ModelLoadingOptions options = (ModelLoadingOptions) value;
        ObjectEncoderContext ctx = (ObjectEncoderContext) dataEncoder;
        // Encoding is not supported; always fails with a NullPointerException.
        throw null;
    }
}
