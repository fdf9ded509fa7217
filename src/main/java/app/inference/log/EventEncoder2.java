/*
 * A singleton ObjectEncoder that takes an EventRecord and an ObjectEncoderContext. The static
 * initializer creates INSTANCE, then builds four field descriptors: durationMs, errorCode, options
 * and pageCount. Their FieldBuilder properties carry tags 1 to 4, in that order.
 */
package app.inference.log;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class EventEncoder2 implements ObjectEncoder {
    static final EventEncoder2 INSTANCE;

    static {
        INSTANCE = new EventEncoder2();
        // Each name gets a fresh FieldBuilder, and its tag is set before build(), so a tag never
        // carries over from one descriptor to the next.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("durationMs");
        FieldBuilder fb1 = new FieldBuilder();
        fb1.tag(1);
        builder.withProperty(fb1.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("errorCode");
        FieldBuilder fb2 = new FieldBuilder();
        fb2.tag(2);
        builder2.withProperty(fb2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("options");
        FieldBuilder fb3 = new FieldBuilder();
        fb3.tag(3);
        builder3.withProperty(fb3.build()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("pageCount");
        FieldBuilder fb4 = new FieldBuilder();
        fb4.tag(4);
        builder4.withProperty(fb4.build()).build();
    }

    /**
     * The constructor is private, so INSTANCE is the shared encoder.
     */
    private EventEncoder2() {
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // The arguments must be an EventRecord and an ObjectEncoderContext; any other types fail
        // these casts.
        EventRecord eventRecord = (EventRecord) obj;
        ObjectEncoderContext value = (ObjectEncoderContext) context;
        throw null;
    }
}
