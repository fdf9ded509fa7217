/*
 * Describes how a DetectedFacesEvent is laid out for encoding as four fields numbered 1 to 4:
 * inferenceCommonLogEvent, detectorOptions, imageInfo and detectedFaces. The descriptors are built
 * once in the static initializer and held in static finals, so the shared INSTANCE carries no
 * state of its own.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class DetectedFacesEncoder implements ObjectEncoder {
    static final DetectedFacesEncoder INSTANCE = new DetectedFacesEncoder();
    private static final FieldDescriptor inferenceCommonLogEventField;
    private static final FieldDescriptor detectorOptionsField;
    private static final FieldDescriptor imageInfoField;
    private static final FieldDescriptor detectedFacesField;

    static {
        // Every descriptor is made the same way: start a builder with the field name, set the
        // number on a fresh TagBuilder, attach its built property, then build. The numbers run 1
        // to 4 with no gaps or repeats, so a new field would take 5.
        FieldDescriptor.Builder inferenceCommonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        TagBuilder inferenceCommonLogEventTag = new TagBuilder();
        inferenceCommonLogEventTag.tag(1);
        inferenceCommonLogEventField = inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventTag.build()).build();
        FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
        TagBuilder detectorOptionsTag = new TagBuilder();
        detectorOptionsTag.tag(2);
        detectorOptionsField = detectorOptionsBuilder.withProperty(detectorOptionsTag.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        TagBuilder imageInfoTag = new TagBuilder();
        imageInfoTag.tag(3);
        imageInfoField = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
        FieldDescriptor.Builder detectedFacesBuilder = FieldDescriptor.builder("detectedFaces");
        TagBuilder detectedFacesTag = new TagBuilder();
        detectedFacesTag.tag(4);
        detectedFacesField = detectedFacesBuilder.withProperty(detectedFacesTag.build()).build();
    }

    private DetectedFacesEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The raw ObjectEncoder type passes both arguments as Object, so each is cast here.
        DetectedFacesEvent detectedFacesEvent = (DetectedFacesEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
