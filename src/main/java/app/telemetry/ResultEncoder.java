/*
 * Offers one shared ObjectEncoder for ResultHolder values, with two descriptors built at class
 * load: result numbered 1 and ok numbered 2. encode narrows its arguments to ResultHolder and
 * ObjectEncoderContext.
 */
package app.telemetry;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ResultEncoder implements ObjectEncoder {
    /**
     * Declared first but numbered 2; resultDescriptor takes 1 because the static block builds it
     * first.
     */
    private static final FieldDescriptor okDescriptor;
    private static final FieldDescriptor resultDescriptor;
    /**
     * Created before the static block runs; the empty constructor reads neither descriptor.
     */
    static final ResultEncoder INSTANCE = new ResultEncoder();

    static {
        FieldDescriptor.Builder resultBuilder = FieldDescriptor.builder("result");
        FieldNumberProperty resultNumber = new FieldNumberProperty();
        resultNumber.setValue(1);
        resultDescriptor = resultBuilder.withProperty(resultNumber.build()).build();
        FieldDescriptor.Builder okBuilder = FieldDescriptor.builder("ok");
        FieldNumberProperty okNumber = new FieldNumberProperty();
        okNumber.setValue(2);
        okDescriptor = okBuilder.withProperty(okNumber.build()).build();
    }

    private ResultEncoder() {
    }

    @Override
    public final void encode(Object value, Object dataEncoder) throws IOException {
        ResultHolder resultHolder = (ResultHolder) value;
        ObjectEncoderContext ctx = (ObjectEncoderContext) dataEncoder;
        // Encoding is not supported; always fails with a NullPointerException.
        throw null;
    }
}
