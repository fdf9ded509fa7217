/*
 * Keeps one shared ObjectEncoder for DetectorErrorHolder values, with two field descriptors built
 * at class load: detectorOptions numbered 1 and errorCode numbered 2. encode narrows its arguments
 * to DetectorErrorHolder and ObjectEncoderContext.
 */
package app.telemetry;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class DetectorOptionsErrorEncoder implements ObjectEncoder {
    /**
     * Declared before detectorOptionsDescriptor but built second and numbered 2; numbers follow
     * the static block, not the declaration order.
     */
    private static final FieldDescriptor errorCodeDescriptor;
    private static final FieldDescriptor detectorOptionsDescriptor;
    /**
     * Built before the static block assigns either descriptor; the empty constructor reads
     * neither, so this ordering is harmless.
     */
    static final DetectorOptionsErrorEncoder INSTANCE = new DetectorOptionsErrorEncoder();

    static {
        FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
        FieldNumberProperty detectorOptionsNumber = new FieldNumberProperty();
        detectorOptionsNumber.setValue(1);
        detectorOptionsDescriptor = detectorOptionsBuilder.withProperty(detectorOptionsNumber.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        FieldNumberProperty errorCodeNumber = new FieldNumberProperty();
        errorCodeNumber.setValue(2);
        errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeNumber.build()).build();
    }

    private DetectorOptionsErrorEncoder() {
    }

    @Override
    public final void encode(Object value, Object dataEncoder) throws IOException {
        DetectorErrorHolder detectorError = (DetectorErrorHolder) value;
        ObjectEncoderContext ctx = (ObjectEncoderContext) dataEncoder;
        // Encoding is not supported; always fails with a NullPointerException.
        throw null;
    }
}
