/*
 * Describes a SourceErrorEvent for encoding as two fields, source under tag 1 and errorCode under
 * tag 2. The descriptors are built once at class load, with one shared INSTANCE.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class SourceErrorEncoder implements ObjectEncoder {
    static final SourceErrorEncoder INSTANCE = new SourceErrorEncoder();
    private static final FieldDescriptor sourceField;
    private static final FieldDescriptor errorCodeField;

    static {
        // Each descriptor pairs its field name with the number set on a fresh TagBuilder.
        FieldDescriptor.Builder sourceBuilder = FieldDescriptor.builder("source");
        TagBuilder sourceTag = new TagBuilder();
        sourceTag.tag(1);
        sourceField = sourceBuilder.withProperty(sourceTag.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        TagBuilder errorCodeTag = new TagBuilder();
        errorCodeTag.tag(2);
        errorCodeField = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    }

    private SourceErrorEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Any argument of another type fails this cast with ClassCastException.
        SourceErrorEvent sourceErrorEvent = (SourceErrorEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
