/*
 * Holds one shared ObjectEncoder for DetectorOptions values. Its static block builds three
 * numbered field descriptors once per class load: detectorMode 1, streamModeSmoothingRatio 2 and
 * rawSizeMaskEnabled 3. encode narrows its arguments to DetectorOptions and ObjectEncoderContext.
 */
package app.telemetry;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class DetectorOptionsEncoder implements ObjectEncoder {
    private static final FieldDescriptor detectorModeDescriptor;
    private static final FieldDescriptor streamModeSmoothingRatioDescriptor;
    private static final FieldDescriptor rawSizeMaskEnabledDescriptor;
    /**
     * Created before the static block runs, because static initializers execute top to bottom; the
     * empty constructor reads no descriptor, so the order is harmless.
     */
    static final DetectorOptionsEncoder INSTANCE = new DetectorOptionsEncoder();

    static {
        // Numbers follow the order in which the fields are built here, and each descriptor gets
        // its own FieldNumberProperty rather than sharing one.
        FieldDescriptor.Builder detectorModeBuilder = FieldDescriptor.builder("detectorMode");
        FieldNumberProperty detectorModeNumber = new FieldNumberProperty();
        detectorModeNumber.setValue(1);
        detectorModeDescriptor = detectorModeBuilder.withProperty(detectorModeNumber.build()).build();
        FieldDescriptor.Builder smoothingRatioBuilder = FieldDescriptor.builder("streamModeSmoothingRatio");
        FieldNumberProperty smoothingRatioNumber = new FieldNumberProperty();
        smoothingRatioNumber.setValue(2);
        streamModeSmoothingRatioDescriptor = smoothingRatioBuilder.withProperty(smoothingRatioNumber.build()).build();
        FieldDescriptor.Builder rawSizeMaskBuilder = FieldDescriptor.builder("rawSizeMaskEnabled");
        FieldNumberProperty rawSizeMaskNumber = new FieldNumberProperty();
        rawSizeMaskNumber.setValue(3);
        rawSizeMaskEnabledDescriptor = rawSizeMaskBuilder.withProperty(rawSizeMaskNumber.build()).build();
    }

    private DetectorOptionsEncoder() {
    }

    @Override
    public final void encode(Object value, Object dataEncoder) throws IOException {
        // Anything other than DetectorOptions fails with ClassCastException at this cast; null
        // passes.
        DetectorOptions options = (DetectorOptions) value;
        ObjectEncoderContext ctx = (ObjectEncoderContext) dataEncoder;
        // Encoding is not supported; always fails with a NullPointerException.
        throw null;
    }
}
