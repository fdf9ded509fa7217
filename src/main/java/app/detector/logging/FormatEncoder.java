/*
 * Holds one shared ObjectEncoder for EqualityKey values with one descriptor, format, numbered 1
 * via TagBuilder and built once when the class initializes.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class FormatEncoder implements ObjectEncoder {
    /**
     * Sole instance, as the constructor is private.
     */
    static final app.detector.logging.FormatEncoder INSTANCE = new FormatEncoder();
    private static final FieldDescriptor formatDescriptor;

    static {
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder("format");
        TagBuilder tagBuilder1 = new TagBuilder();
        tagBuilder1.setTag(1);
        formatDescriptor = builder1.withProperty(tagBuilder1.build()).build();
    }

    private FormatEncoder() {
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // Any value other than an EqualityKey fails this cast with ClassCastException.
        EqualityKey equalityKey = (EqualityKey) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
