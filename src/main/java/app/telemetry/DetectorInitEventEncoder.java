package app.telemetry;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import java.io.IOException;

/**
 * Encodes a DetectorInitEvent into five numbered fields. The number passed to setNumber decides
 * each field's position, not the order in which the fields are declared.
 */
final class DetectorInitEventEncoder implements ObjectEncoder {

    static final DetectorInitEventEncoder INSTANCE = new DetectorInitEventEncoder();

    private static final FieldDescriptor DETECTOR_OPTIONS_DESCRIPTOR;
    private static final FieldDescriptor ERROR_CODES_DESCRIPTOR;
    private static final FieldDescriptor TOTAL_INITIALIZATION_MS_DESCRIPTOR;
    private static final FieldDescriptor OTHER_ERRORS_DESCRIPTOR;
    private static final FieldDescriptor LOGGING_INITIALIZATION_MS_DESCRIPTOR;

    private DetectorInitEventEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        DetectorInitEvent event = (DetectorInitEvent) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        // detectorOptions is 1, errorCodes is 2 and totalInitializationMs is 3.
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder("detectorOptions");
        FieldNumberBuilder builder2 = new FieldNumberBuilder();
        builder2.setNumber(1);
        DETECTOR_OPTIONS_DESCRIPTOR = builder1.withProperty(builder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("errorCodes");
        FieldNumberBuilder builder4 = new FieldNumberBuilder();
        builder4.setNumber(2);
        ERROR_CODES_DESCRIPTOR = builder3.withProperty(builder4.build()).build();
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder("totalInitializationMs");
        FieldNumberBuilder builder6 = new FieldNumberBuilder();
        builder6.setNumber(3);
        TOTAL_INITIALIZATION_MS_DESCRIPTOR = builder5.withProperty(builder6.build()).build();
        // loggingInitializationMs takes 4 and otherErrors takes 5, the reverse of their
        // declaration order above.
        FieldDescriptor.Builder builder7 = FieldDescriptor.builder("loggingInitializationMs");
        FieldNumberBuilder builder8 = new FieldNumberBuilder();
        builder8.setNumber(4);
        LOGGING_INITIALIZATION_MS_DESCRIPTOR = builder7.withProperty(builder8.build()).build();
        FieldDescriptor.Builder builder9 = FieldDescriptor.builder("otherErrors");
        FieldNumberBuilder builder10 = new FieldNumberBuilder();
        builder10.setNumber(5);
        OTHER_ERRORS_DESCRIPTOR = builder9.withProperty(builder10.build()).build();
    }
}
