/*
 * Encoder declared for EventTypeErrorData. Its static initializer builds descriptors for
 * eventType, numbered 1, and errorCode, numbered 2. encode casts the event and the context to
 * their expected types.
 */
package vision.text.internal;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Object encoder for {@link EventTypeErrorData}.
 */
final class EventTypeErrorEncoder implements ObjectEncoder {
    /**
     * Shared instance; the private constructor keeps it the only one.
     */
    static final EventTypeErrorEncoder INSTANCE = new EventTypeErrorEncoder();

    // Builds the field descriptors with their protobuf tags.
    static {
        FieldDescriptor.Builder eventTypeBuilder = FieldDescriptor.builder("eventType");
        FieldBuilder eventTypeTag = new FieldBuilder();
        eventTypeTag.setNumber(1);
        eventTypeBuilder.withProperty(eventTypeTag.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        FieldBuilder errorCodeTag = new FieldBuilder();
        errorCodeTag.setNumber(2);
        errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    }

    @Override
    public final void encode(Object eventError, Object context) throws IOException {
        // A wrong input type raises ClassCastException at this cast.
        EventTypeErrorData eventTypeErrorData = (EventTypeErrorData) eventError;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        // Encoding of this type is not supported.
        throw null;
    }

    private EventTypeErrorEncoder() {
    }
}
