/*
 * A singleton ObjectEncoder that takes a ResultCallback and an ObjectEncoderContext. Its static
 * initializer creates INSTANCE and builds three field descriptors, logEventKey, eventCount and
 * inferenceDurationStats, whose FieldBuilder properties carry tags 1, 2 and 3.
 */
package app.inference.log;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class LogEventEncoder implements ObjectEncoder {
    static final LogEventEncoder INSTANCE;

    static {
        INSTANCE = new LogEventEncoder();
        // Each descriptor gets a fresh FieldBuilder, and its tag matches the descriptor's position
        // in this block.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("logEventKey");
        FieldBuilder fb1 = new FieldBuilder();
        fb1.tag(1);
        builder.withProperty(fb1.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("eventCount");
        FieldBuilder fb2 = new FieldBuilder();
        fb2.tag(2);
        builder2.withProperty(fb2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("inferenceDurationStats");
        FieldBuilder fb3 = new FieldBuilder();
        fb3.tag(3);
        builder3.withProperty(fb3.build()).build();
    }

    /**
     * The constructor is private, so INSTANCE is the shared encoder.
     */
    private LogEventEncoder() {
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // An argument that is not a ResultCallback fails this cast.
        ResultCallback resultCallback = (ResultCallback) obj;
        ObjectEncoderContext value = (ObjectEncoderContext) context;
        throw null;
    }
}
