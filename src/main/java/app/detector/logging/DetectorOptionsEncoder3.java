/*
 * Encodes a DetectorOptionsEvent as three numbered fields: detectorOptions (1), errorCode (2) and
 * durationMs (3). The descriptors are built once in the static initializer from a name plus a
 * TagBuilder property. encode takes the event and an ObjectEncoderContext from its untyped
 * arguments, and EncoderRegistry binds INSTANCE to DetectorOptionsEvent.
 */
package app.detector.logging;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class DetectorOptionsEncoder3 implements ObjectEncoder {
    static final DetectorOptionsEncoder3 INSTANCE = new DetectorOptionsEncoder3();
    private static final FieldDescriptor detectorOptions;
    private static final FieldDescriptor errorCode;
    private static final FieldDescriptor durationMs;

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts throw ClassCastException if this encoder is handed any other type.
        DetectorOptionsEvent event = (DetectorOptionsEvent) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    private DetectorOptionsEncoder3() {
    }

    static {
        // Changing a tag number changes how that field is identified in the output, so each name
        // and number pair is set exactly once here.
        FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
        TagBuilder detectorOptionsTag = new TagBuilder();
        detectorOptionsTag.setTag(1);
        detectorOptions = detectorOptionsBuilder.withProperty(detectorOptionsTag.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        TagBuilder errorCodeTag = new TagBuilder();
        errorCodeTag.setTag(2);
        errorCode = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        FieldDescriptor.Builder durationMsBuilder = FieldDescriptor.builder("durationMs");
        TagBuilder durationMsTag = new TagBuilder();
        durationMsTag.setTag(3);
        durationMs = durationMsBuilder.withProperty(durationMsTag.build()).build();
    }
}
