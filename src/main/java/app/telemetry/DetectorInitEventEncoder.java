/*
 * Provides one shared ObjectEncoder for DetectorInitEvent values. Its five field descriptors are
 * built once in the static initializer. Each descriptor joins a name to a number set on a
 * FieldNumberProperty.
 */
package app.telemetry;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class DetectorInitEventEncoder implements ObjectEncoder {

    static final DetectorInitEventEncoder INSTANCE = new DetectorInitEventEncoder();

    /**
     * Declaration order differs from numbering. OTHER_ERRORS is declared fourth but gets number 5,
     * while LOGGING_INITIALIZATION_MS is declared last but gets number 4.
     */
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
        // Each descriptor is made in four steps: start a builder with the field name, create a
        // FieldNumberProperty, set its number, then attach it and build.
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder("detectorOptions");
        FieldNumberProperty builder2 = new FieldNumberProperty();
        builder2.setNumber(1);
        DETECTOR_OPTIONS_DESCRIPTOR = builder1.withProperty(builder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("errorCodes");
        FieldNumberProperty builder4 = new FieldNumberProperty();
        builder4.setNumber(2);
        ERROR_CODES_DESCRIPTOR = builder3.withProperty(builder4.build()).build();
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder("totalInitializationMs");
        FieldNumberProperty builder6 = new FieldNumberProperty();
        builder6.setNumber(3);
        TOTAL_INITIALIZATION_MS_DESCRIPTOR = builder5.withProperty(builder6.build()).build();
        // Built fourth, with number 4, ahead of otherErrors. The number comes from setNumber, not
        // from the order in which the constants are declared.
        FieldDescriptor.Builder builder7 = FieldDescriptor.builder("loggingInitializationMs");
        FieldNumberProperty builder8 = new FieldNumberProperty();
        builder8.setNumber(4);
        LOGGING_INITIALIZATION_MS_DESCRIPTOR = builder7.withProperty(builder8.build()).build();
        FieldDescriptor.Builder builder9 = FieldDescriptor.builder("otherErrors");
        FieldNumberProperty builder10 = new FieldNumberProperty();
        builder10.setNumber(5);
        OTHER_ERRORS_DESCRIPTOR = builder9.withProperty(builder10.build()).build();
    }
}
