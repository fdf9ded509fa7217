/*
 * Supplies a single shared ObjectEncoder for ErrorLog values, with descriptors options, numbered
 * 1, and errorCode, numbered 2, built once in the static initializer.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ErrorLogEncoder implements ObjectEncoder {
    /**
     * Only instance; the constructor is private.
     */
    static final app.detector.logging.ErrorLogEncoder INSTANCE = new ErrorLogEncoder();
    private static final FieldDescriptor optionsDescriptor;
    private static final FieldDescriptor errorCodeDescriptor;

    static {
        // Here options takes number 1 and errorCode number 2, unlike the encoders above where
        // errorCode takes 1; numbers are set per class.
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder("options");
        TagBuilder tagBuilder1 = new TagBuilder();
        tagBuilder1.setTag(1);
        optionsDescriptor = builder1.withProperty(tagBuilder1.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("errorCode");
        TagBuilder tagBuilder2 = new TagBuilder();
        tagBuilder2.setTag(2);
        errorCodeDescriptor = builder2.withProperty(tagBuilder2.build()).build();
    }

    private ErrorLogEncoder() {
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // Non-ErrorLog values fail this cast with ClassCastException.
        ErrorLog errorLog = (ErrorLog) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
