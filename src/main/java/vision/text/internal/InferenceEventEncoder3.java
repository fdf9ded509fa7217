/*
 * Writes an InferenceEvent into a Firebase ObjectEncoderContext as three numbered fields. The
 * static block builds one FieldDescriptor per field, tagging each through FieldBuilder with 1, 2
 * or 3, and keeps them in static finals. Then encode reads the event's three getters and adds each
 * result under its matching descriptor, in field-number order.
 */
package vision.text.internal;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class InferenceEventEncoder3 implements ObjectEncoder {
    /**
     * This is the single shared instance. The constructor is private, so callers reach the encoder
     * only through this field.
     */
    static final InferenceEventEncoder3 INSTANCE = new InferenceEventEncoder3();
    /**
     * These descriptors are built once at class load and reused by every encode call.
     */
    private static final FieldDescriptor inferenceCommonLogEventDescriptor;
    private static final FieldDescriptor imageInfoDescriptor;
    private static final FieldDescriptor recognizerOptionsDescriptor;

    static {
        FieldDescriptor.Builder of = FieldDescriptor.builder("inferenceCommonLogEvent");
        FieldBuilder fieldBuilder = new FieldBuilder();
        // Field numbers follow declaration order: inferenceCommonLogEvent is 1, imageInfo is 2 and
        // recognizerOptions is 3.
        fieldBuilder.setNumber(1);
        inferenceCommonLogEventDescriptor = of.withProperty(fieldBuilder.build()).build();
        FieldDescriptor.Builder of2 = FieldDescriptor.builder("imageInfo");
        FieldBuilder fieldBuilder2 = new FieldBuilder();
        fieldBuilder2.setNumber(2);
        imageInfoDescriptor = of2.withProperty(fieldBuilder2.build()).build();
        FieldDescriptor.Builder of3 = FieldDescriptor.builder("recognizerOptions");
        FieldBuilder fieldBuilder3 = new FieldBuilder();
        fieldBuilder3.setNumber(3);
        recognizerOptionsDescriptor = of3.withProperty(fieldBuilder3.build()).build();
    }

    private InferenceEventEncoder3() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A wrong-typed event or context fails here with ClassCastException before anything is
        // added.
        InferenceEvent inferenceEvent = (InferenceEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Getter results pass to the context as returned, with no null check in this class.
        objectEncoderContext.add(inferenceCommonLogEventDescriptor, inferenceEvent.getInferenceCommonLogEvent());
        objectEncoderContext.add(imageInfoDescriptor, inferenceEvent.getImageInfo());
        objectEncoderContext.add(recognizerOptionsDescriptor, inferenceEvent.getRecognizerOptions());
    }
}
