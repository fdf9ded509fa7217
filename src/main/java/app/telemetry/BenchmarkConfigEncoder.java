/*
 * Holds one shared ObjectEncoder, whose encode casts its input to ReservedTypeE, and three field
 * descriptors built once in the static initializer. The descriptors name, stages and
 * runMiniBenchmark carry numbers 1, 2 and 3 through FieldNumberProperty.
 */
package app.telemetry;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class BenchmarkConfigEncoder implements ObjectEncoder {

    /**
     * The only instance, since the private constructor below keeps outside code from making
     * others.
     */
    static final BenchmarkConfigEncoder INSTANCE = new BenchmarkConfigEncoder();

    private static final FieldDescriptor NAME_DESCRIPTOR;
    private static final FieldDescriptor STAGES_DESCRIPTOR;
    private static final FieldDescriptor RUN_MINI_BENCHMARK_DESCRIPTOR;

    private BenchmarkConfigEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ReservedTypeE benchmarkConfig = (ReservedTypeE) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        // Each group of four lines builds one descriptor. It starts with the name, then sets the
        // number on a FieldNumberProperty, and attaches it with withProperty before build.
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder("name");
        FieldNumberProperty builder2 = new FieldNumberProperty();
        builder2.setNumber(1);
        NAME_DESCRIPTOR = builder1.withProperty(builder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("stages");
        FieldNumberProperty builder4 = new FieldNumberProperty();
        builder4.setNumber(2);
        STAGES_DESCRIPTOR = builder3.withProperty(builder4.build()).build();
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder("runMiniBenchmark");
        FieldNumberProperty builder6 = new FieldNumberProperty();
        builder6.setNumber(3);
        RUN_MINI_BENCHMARK_DESCRIPTOR = builder5.withProperty(builder6.build()).build();
    }
}
