/*
 * Singleton Firebase ObjectEncoder for LogFilter values. Its static initializer builds descriptors
 * for errorCode with tag 1 and durationMs with tag 2, each tag made by FieldBuilder.
 */
package app.inference.log;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ErrorEncoder implements ObjectEncoder {
    /**
     * Single shared encoder, because the constructor is private.
     */
    static final ErrorEncoder INSTANCE = new ErrorEncoder();

    static {
        FieldDescriptor.Builder descriptorBuilder = FieldDescriptor.builder("errorCode");
        FieldBuilder fieldBuilder = new FieldBuilder();
        fieldBuilder.tag(1);
        descriptorBuilder.withProperty(fieldBuilder.build()).build();
        FieldDescriptor.Builder descriptorBuilder2 = FieldDescriptor.builder("durationMs");
        FieldBuilder fieldBuilder2 = new FieldBuilder();
        fieldBuilder2.tag(2);
        descriptorBuilder2.withProperty(fieldBuilder2.build()).build();
    }

    private ErrorEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        LogFilter logFilter = (LogFilter) obj;
        throw null;
    }
}
