/*
 * Supplies one shared ObjectEncoder for ErrorCodeRecord values and a single FieldDescriptor,
 * errorCode with tag 1, built once in the static initializer.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ErrorCodeEncoder3 implements ObjectEncoder {
    static final ErrorCodeEncoder3 INSTANCE;
    private static final FieldDescriptor ERROR_CODE_DESCRIPTOR;

    /**
     * Private so INSTANCE is the only instance.
     */
    private ErrorCodeEncoder3() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Raw ObjectEncoder parameters are Object; passing a value that is not an ErrorCodeRecord
        // throws ClassCastException here.
        ErrorCodeRecord errorCodeRecord = (ErrorCodeRecord) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        ErrorCodeEncoder3 errorCodeEncoder3 = new ErrorCodeEncoder3();
        INSTANCE = errorCodeEncoder3;
        FieldDescriptor.Builder field1Descriptor = FieldDescriptor.builder("errorCode");
        TagBuilder tagBuilder = new TagBuilder();
        tagBuilder.setTag(1);
        FieldDescriptor field = field1Descriptor.withProperty(tagBuilder.build()).build();
        ERROR_CODE_DESCRIPTOR = field;
    }
}
