/*
 * Keeps a single ObjectEncoder for EmptyMessageE values and two descriptors, errorSpace numbered 1
 * and errorCode numbered 2, built once when the class initializes.
 */
package app.telemetry;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ErrorEncoder implements ObjectEncoder {

    /**
     * The class has no instance fields, so this one object can serve all callers. The private
     * constructor prevents others from being made.
     */
    static final ErrorEncoder INSTANCE = new ErrorEncoder();

    private static final FieldDescriptor ERROR_SPACE_DESCRIPTOR;
    private static final FieldDescriptor ERROR_CODE_DESCRIPTOR;

    private ErrorEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EmptyMessageE message = (EmptyMessageE) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder("errorSpace");
        FieldNumberProperty builder2 = new FieldNumberProperty();
        builder2.setNumber(1);
        ERROR_SPACE_DESCRIPTOR = builder1.withProperty(builder2.build()).build();
        // errorCode carries number 2 here, while other encoders give the same name other numbers,
        // so numbers are local to each class.
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("errorCode");
        FieldNumberProperty builder4 = new FieldNumberProperty();
        builder4.setNumber(2);
        ERROR_CODE_DESCRIPTOR = builder3.withProperty(builder4.build()).build();
    }
}
