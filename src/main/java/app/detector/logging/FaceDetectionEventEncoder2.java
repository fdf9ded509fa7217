/*
 * Defines the field layout used when a FaceDetectionEvent is written through the Firebase encoders
 * library. Six static FieldDescriptor objects are created once in the static block, each from a
 * name and a tag property made by TagBuilder. Callers use the single INSTANCE, and encode receives
 * the event plus an ObjectEncoderContext. The descriptor names are longer than the shorthand in
 * the header comment, for example inferenceCommonLogEvent for inference and contourDetectedFaces
 * for contourFaces.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

// --------------------------------------------------------------------------------------
// 编码器：人脸识别推断事件 (FaceDetectionEvent Encoder)
// 协议字段: inference(1), options(2), image(3), detectorOptions(4),
//           contourFaces(5), nonContourFaces(6)
// --------------------------------------------------------------------------------------

     final class FaceDetectionEventEncoder2 implements ObjectEncoder {

        /**
         * Constructed ahead of the static block, so the descriptors are still null while the
         * private constructor runs; keep the constructor free of reads of them.
         */
        static final FaceDetectionEventEncoder2 INSTANCE = new FaceDetectionEventEncoder2();
        private static final FieldDescriptor inferenceCommonLogEventField;
        private static final FieldDescriptor optionsField;
        private static final FieldDescriptor imageInfoField;
        private static final FieldDescriptor detectorOptionsField;
        private static final FieldDescriptor contourDetectedFacesField;
        private static final FieldDescriptor nonContourDetectedFacesField;

        static {
            // Every field follows one pattern: a builder named after the field, a fresh TagBuilder
            // set to the field's number, the tag attached with withProperty, then build.
            FieldDescriptor.Builder inferenceCommonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
            TagBuilder inferenceCommonLogEventTag = new TagBuilder();
            inferenceCommonLogEventTag.setTag(1);
            inferenceCommonLogEventField = inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventTag.build()).build();
            FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
            TagBuilder optionsTag = new TagBuilder();
            optionsTag.setTag(2);
            optionsField = optionsBuilder.withProperty(optionsTag.build()).build();
            FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
            TagBuilder imageInfoTag = new TagBuilder();
            imageInfoTag.setTag(3);
            imageInfoField = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
            FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
            TagBuilder detectorOptionsTag = new TagBuilder();
            detectorOptionsTag.setTag(4);
            detectorOptionsField = detectorOptionsBuilder.withProperty(detectorOptionsTag.build()).build();
            // The two face lists get separate tags, 5 and 6, so contour and non-contour results
            // stay distinct fields.
            FieldDescriptor.Builder contourDetectedFacesBuilder = FieldDescriptor.builder("contourDetectedFaces");
            TagBuilder contourDetectedFacesTag = new TagBuilder();
            contourDetectedFacesTag.setTag(5);
            contourDetectedFacesField = contourDetectedFacesBuilder.withProperty(contourDetectedFacesTag.build()).build();
            FieldDescriptor.Builder nonContourDetectedFacesBuilder = FieldDescriptor.builder("nonContourDetectedFaces");
            TagBuilder nonContourDetectedFacesTag = new TagBuilder();
            nonContourDetectedFacesTag.setTag(6);
            nonContourDetectedFacesField = nonContourDetectedFacesBuilder.withProperty(nonContourDetectedFacesTag.build()).build();
        }

        private FaceDetectionEventEncoder2() {}

        @Override
        public final void encode(Object value, Object context) throws IOException {
            // value must be a FaceDetectionEvent and context an ObjectEncoderContext, or these
            // casts throw ClassCastException.
            FaceDetectionEvent obj = (FaceDetectionEvent) value;
            ObjectEncoderContext ctx = (ObjectEncoderContext) context;
            throw null;
        }
    }
