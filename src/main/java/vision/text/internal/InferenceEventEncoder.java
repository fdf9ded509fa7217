/*
 * Encodes InferenceEvent objects as a Firebase encoders ObjectEncoder through one shared INSTANCE,
 * which the private constructor keeps unique. The static block describes four fields in number
 * order: durationMs as 1, detectorOptions as 2, eventType as 3 and errorCode as 4. Each field gets
 * its own FieldBuilder with setNumber applied before build.
 */
package vision.text.internal;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class InferenceEventEncoder implements ObjectEncoder {
    static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();

    // The field descriptors are built here but not kept.
    static {
        FieldDescriptor.Builder durationMs = FieldDescriptor.builder("durationMs");
        FieldBuilder durationMsProperty = new FieldBuilder();
        durationMsProperty.setNumber(1);
        durationMs.withProperty(durationMsProperty.build()).build();
        FieldDescriptor.Builder detectorOptions = FieldDescriptor.builder("detectorOptions");
        FieldBuilder detectorOptionsProperty = new FieldBuilder();
        detectorOptionsProperty.setNumber(2);
        detectorOptions.withProperty(detectorOptionsProperty.build()).build();
        FieldDescriptor.Builder eventType = FieldDescriptor.builder("eventType");
        FieldBuilder eventTypeProperty = new FieldBuilder();
        eventTypeProperty.setNumber(3);
        eventType.withProperty(eventTypeProperty.build()).build();
        FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
        FieldBuilder errorCodeProperty = new FieldBuilder();
        errorCodeProperty.setNumber(4);
        errorCode.withProperty(errorCodeProperty.build()).build();
    }

    private InferenceEventEncoder() {
    }

    @Override
    public final void encode(Object eventType, Object obj) throws IOException {
        // The object being encoded arrives in the parameter named eventType; a value that is not
        // an InferenceEvent fails here with ClassCastException, as does a non-ObjectEncoderContext
        // second argument.
        InferenceEvent inferenceEvent = (InferenceEvent) eventType;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj;
        throw null;
    }
}
