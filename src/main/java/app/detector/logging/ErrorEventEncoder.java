/*
 * Supplies one shared ObjectEncoder for ErrorEvent values with a single errorCode FieldDescriptor
 * tagged 1, both created once in the static initializer.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ErrorEventEncoder implements ObjectEncoder {
    static final ErrorEventEncoder INSTANCE;
    private static final FieldDescriptor ERROR_CODE_DESCRIPTOR;

    private ErrorEventEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The raw interface passes Object; anything other than an ErrorEvent fails this cast with
        // ClassCastException.
        ErrorEvent errorEvent = (ErrorEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        ErrorEventEncoder errorEventEncoder = new ErrorEventEncoder();
        INSTANCE = errorEventEncoder;
        FieldDescriptor.Builder field1Descriptor = FieldDescriptor.builder("errorCode");
        TagBuilder tagBuilder = new TagBuilder();
        // DetectionEventEncoder also gives errorCode tag 1, while TraceEventEncoder gives it tag
        // 2, so a field's tag depends on the encoder, not on its name.
        tagBuilder.setTag(1);
        FieldDescriptor field = field1Descriptor.withProperty(tagBuilder.build()).build();
        ERROR_CODE_DESCRIPTOR = field;
    }
}
