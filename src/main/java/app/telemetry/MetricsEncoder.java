/*
 * Supplies one shared ObjectEncoder for MetricsHolder values. Its static block builds three
 * numbered descriptors at class load: numSamples 1, errorCode 2 and metricResults 3. encode
 * narrows its arguments to MetricsHolder and ObjectEncoderContext.
 */
package app.telemetry;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class MetricsEncoder implements ObjectEncoder {
    private static final FieldDescriptor numSamplesDescriptor;
    private static final FieldDescriptor errorCodeDescriptor;
    private static final FieldDescriptor metricResultsDescriptor;
    /**
     * Static initializers run top to bottom, so this is built while the descriptors are still
     * null; the empty constructor reads none of them.
     */
    static final MetricsEncoder INSTANCE = new MetricsEncoder();

    static {
        // Every static final descriptor must be assigned exactly once here, each with its own
        // FieldNumberProperty, or the class fails to compile.
        FieldDescriptor.Builder numSamplesBuilder = FieldDescriptor.builder("numSamples");
        FieldNumberProperty numSamplesNumber = new FieldNumberProperty();
        numSamplesNumber.setValue(1);
        numSamplesDescriptor = numSamplesBuilder.withProperty(numSamplesNumber.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        FieldNumberProperty errorCodeNumber = new FieldNumberProperty();
        errorCodeNumber.setValue(2);
        errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeNumber.build()).build();
        FieldDescriptor.Builder metricResultsBuilder = FieldDescriptor.builder("metricResults");
        FieldNumberProperty metricResultsNumber = new FieldNumberProperty();
        metricResultsNumber.setValue(3);
        metricResultsDescriptor = metricResultsBuilder.withProperty(metricResultsNumber.build()).build();
    }

    private MetricsEncoder() {
    }

    @Override
    public final void encode(Object value, Object dataEncoder) throws IOException {
        // Any other type fails with ClassCastException; null passes both casts.
        MetricsHolder metricsHolder = (MetricsHolder) value;
        ObjectEncoderContext ctx = (ObjectEncoderContext) dataEncoder;
        // Encoding is not supported; always fails with a NullPointerException.
        throw null;
    }
}
