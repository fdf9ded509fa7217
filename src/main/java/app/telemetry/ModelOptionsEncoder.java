/*
 * Singleton object encoder for ModelOptions2 values. Its static initializer builds five field
 * descriptors, numbered 1 to 5 in order: errorCode, isColdCall, inputsFormats, outputFormats and
 * options. The numbers belong to each encoder's own set. Here options is 5 and errorCode is 1,
 * while InferenceCommonLogEventEncoder numbers options 2 and DetectorEventEncoder3 numbers
 * errorCode 3.
 */
package app.telemetry;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ModelOptionsEncoder implements ObjectEncoder {
    static final ModelOptionsEncoder INSTANCE;
    private static final FieldDescriptor errorCodeDescriptor;
    private static final FieldDescriptor isColdCallDescriptor;
    private static final FieldDescriptor inputsFormatsDescriptor;
    private static final FieldDescriptor outputFormatsDescriptor;
    private static final FieldDescriptor optionsDescriptor;

    static {
        // INSTANCE is created here and nowhere else, since the constructor is private.
        ModelOptionsEncoder modelOptionsEncoder = new ModelOptionsEncoder();
        INSTANCE = modelOptionsEncoder;
        // Every descriptor follows the same steps: a builder is started with the name, a
        // FieldNumberProperty is set to the number and built, the property is attached, and the
        // descriptor is built.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        FieldNumberProperty fieldNumberProperty = new FieldNumberProperty();
        fieldNumberProperty.setValue(1);
        errorCodeDescriptor = builder.withProperty(fieldNumberProperty.build()).build();
        builder = FieldDescriptor.builder("isColdCall");
        FieldNumberProperty fieldNumberProperty2 = new FieldNumberProperty();
        fieldNumberProperty2.setValue(2);
        isColdCallDescriptor = builder.withProperty(fieldNumberProperty2.build()).build();
        builder = FieldDescriptor.builder("inputsFormats");
        FieldNumberProperty fieldNumberProperty3 = new FieldNumberProperty();
        fieldNumberProperty3.setValue(3);
        inputsFormatsDescriptor = builder.withProperty(fieldNumberProperty3.build()).build();
        // outputFormats takes number 4, and inputsFormats, built just before it, takes 3.
        builder = FieldDescriptor.builder("outputFormats");
        FieldNumberProperty fieldNumberProperty4 = new FieldNumberProperty();
        fieldNumberProperty4.setValue(4);
        outputFormatsDescriptor = builder.withProperty(fieldNumberProperty4.build()).build();
        // options comes last, so it takes 5.
        builder = FieldDescriptor.builder("options");
        FieldNumberProperty fieldNumberProperty5 = new FieldNumberProperty();
        fieldNumberProperty5.setValue(5);
        optionsDescriptor = builder.withProperty(fieldNumberProperty5.build()).build();
    }

    private ModelOptionsEncoder() {
    }

    @Override
    public final void encode(Object object1, Object object2) throws IOException {
        // A value that is not ModelOptions2 fails this cast with ClassCastException.
        final ModelOptions2 modelOptions2 = (ModelOptions2) object1;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) object2;
        throw new NullPointerException();
    }
}
