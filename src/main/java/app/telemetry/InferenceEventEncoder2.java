/*
 * Defines a Firebase ObjectEncoder for ReservedTypeA values with three field descriptors: the
 * common log event, the options and the image info. They are built once in the static initializer
 * with field numbers 1 to 3. They are shared through the single INSTANCE, since the constructor is
 * private.
 */
package app.telemetry;

import java.io.IOException;

final class InferenceEventEncoder2 implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Assigned before the static block runs, so the empty constructor must not read the
     * descriptors, which are still null at that point.
     */
    static final InferenceEventEncoder2 INSTANCE = new InferenceEventEncoder2();
    private static final com.google.firebase.encoders.FieldDescriptor inferenceCommonLogEventDescriptor;
    private static final com.google.firebase.encoders.FieldDescriptor optionsDescriptor;
    private static final com.google.firebase.encoders.FieldDescriptor imageInfoDescriptor;

    static {
        // inferenceCommonLogEvent and options take numbers 1 and 2 here, the same pair
        // LanguageIdentificationEventEncoder gives them.
        com.google.firebase.encoders.FieldDescriptor.Builder inferenceCommonLogEventBuilder = com.google.firebase.encoders.FieldDescriptor.builder("inferenceCommonLogEvent");
        FieldNumberProperty inferenceCommonLogEventNumber = new FieldNumberProperty();
        inferenceCommonLogEventNumber.setValue(1);
        inferenceCommonLogEventDescriptor = inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventNumber.build()).build();

        com.google.firebase.encoders.FieldDescriptor.Builder optionsBuilder = com.google.firebase.encoders.FieldDescriptor.builder("options");
        FieldNumberProperty optionsNumber = new FieldNumberProperty();
        optionsNumber.setValue(2);
        optionsDescriptor = optionsBuilder.withProperty(optionsNumber.build()).build();

        com.google.firebase.encoders.FieldDescriptor.Builder imageInfoBuilder = com.google.firebase.encoders.FieldDescriptor.builder("imageInfo");
        FieldNumberProperty imageInfoNumber = new FieldNumberProperty();
        imageInfoNumber.setValue(3);
        imageInfoDescriptor = imageInfoBuilder.withProperty(imageInfoNumber.build()).build();
    }

    private InferenceEventEncoder2() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A value that is not a ReservedTypeA fails this cast with ClassCastException.
        ReservedTypeA reservedTypeA = (ReservedTypeA) obj;
        com.google.firebase.encoders.ObjectEncoderContext objectEncoderContext = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }
}
