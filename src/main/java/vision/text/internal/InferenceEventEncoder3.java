package vision.text.internal;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import java.io.IOException;

/**
 * Writes an InferenceEvent as three nested fields, tags one to three, through one shared instance.
 */
final class InferenceEventEncoder3 implements ObjectEncoder {
    static final InferenceEventEncoder3 INSTANCE = new InferenceEventEncoder3();
    /**
     * Descriptors are built once in the static block and reused by every encode call; the field
     * names and tag numbers form the wire layout.
     */
    private static final FieldDescriptor inferenceCommonLogEventDescriptor;
    private static final FieldDescriptor imageInfoDescriptor;
    private static final FieldDescriptor recognizerOptionsDescriptor;

    static {
        // Changing a name or tag number here changes the encoded output read elsewhere.
        FieldDescriptor.Builder of = FieldDescriptor.of("inferenceCommonLogEvent");
        FieldBuilder fieldBuilder = new FieldBuilder();
        fieldBuilder.setNumber(1);
        inferenceCommonLogEventDescriptor = of.tag(fieldBuilder.build()).build();
        FieldDescriptor.Builder of2 = FieldDescriptor.of("imageInfo");
        FieldBuilder fieldBuilder2 = new FieldBuilder();
        fieldBuilder2.setNumber(2);
        imageInfoDescriptor = of2.tag(fieldBuilder2.build()).build();
        FieldDescriptor.Builder of3 = FieldDescriptor.of("recognizerOptions");
        FieldBuilder fieldBuilder3 = new FieldBuilder();
        fieldBuilder3.setNumber(3);
        recognizerOptionsDescriptor = of3.tag(fieldBuilder3.build()).build();
    }

    private InferenceEventEncoder3() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        InferenceEvent inferenceEvent = (InferenceEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Fields are added in tag order one, two, three; each value comes straight from its
        // getter, null included.
        objectEncoderContext.add(inferenceCommonLogEventDescriptor, inferenceEvent.getInferenceCommonLogEvent());
        objectEncoderContext.add(imageInfoDescriptor, inferenceEvent.getImageInfo());
        objectEncoderContext.add(recognizerOptionsDescriptor, inferenceEvent.getRecognizerOptions());
    }
}
