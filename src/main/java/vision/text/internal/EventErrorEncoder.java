/*
 * Encoder declared for EventErrorData. Its static initializer builds three descriptors: options
 * numbered 1, eventType numbered 2 and errorCode numbered 3, each through its own FieldBuilder.
 * encode casts the event and the context to their expected types.
 */
package vision.text.internal;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Object encoder for {@link EventErrorData}.
 */
final class EventErrorEncoder implements ObjectEncoder {
    /**
     * Only instance, reached statically because the constructor is private.
     */
    static final EventErrorEncoder INSTANCE = new EventErrorEncoder();

    // Builds the field descriptors with their protobuf tags.
    static {
        // Each number is set on a separate FieldBuilder, so no tag is shared between fields.
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        FieldBuilder optionsTag = new FieldBuilder();
        optionsTag.setNumber(1);
        optionsBuilder.withProperty(optionsTag.build()).build();
        FieldDescriptor.Builder eventTypeBuilder = FieldDescriptor.builder("eventType");
        FieldBuilder eventTypeTag = new FieldBuilder();
        eventTypeTag.setNumber(2);
        eventTypeBuilder.withProperty(eventTypeTag.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        FieldBuilder errorCodeTag = new FieldBuilder();
        errorCodeTag.setNumber(3);
        errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    }

    @Override
    public final void encode(Object eventError, Object context) throws IOException {
        // The casts come first, so a mismatched argument raises ClassCastException.
        EventErrorData eventErrorData = (EventErrorData) eventError;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        // Encoding of this type is not supported.
        throw null;
    }

    private EventErrorEncoder() {
    }
}
