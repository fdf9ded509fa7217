/*
 * Singleton Firebase ObjectEncoder for DetectionResultMessage values. It describes six fields: a
 * common inference log event, options, image info, detector options, and counts or lists for
 * contour and non-contour faces. Each FieldDescriptor is a static final built once in the static
 * initializer from a name and a number. The private constructor leaves INSTANCE as the only
 * instance, and encode receives the value with its ObjectEncoderContext.
 */
package app.telemetry;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class FaceDetectionEventEncoder implements ObjectEncoder {
  static final FaceDetectionEventEncoder INSTANCE = new FaceDetectionEventEncoder();
  private static final FieldDescriptor inferenceCommonLogEventField;
  private static final FieldDescriptor optionsField;
  private static final FieldDescriptor imageInfoField;
  private static final FieldDescriptor detectorOptionsField;
  private static final FieldDescriptor contourDetectedFacesField;
  private static final FieldDescriptor nonContourDetectedFacesField;

  private FaceDetectionEventEncoder() {}

  @Override
  public final void encode(Object value, Object encoderContext) throws IOException {
    // Casting first means a value that is not a DetectionResultMessage fails with
    // ClassCastException, and so does a context of the wrong type.
    DetectionResultMessage detectionResultMessage = (DetectionResultMessage) value;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
    throw null;
  }

  static {
    // Numbers 1 to 6 follow declaration order. The name and number pairs must stay stable, because
    // a number-keyed encoder writes and reads each field by its number.
    FieldDescriptor.Builder inferenceCommonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
    FieldNumberProperty inferenceCommonLogEventProperty = new FieldNumberProperty();
    inferenceCommonLogEventProperty.setNumber(1);
    inferenceCommonLogEventField = inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventProperty.build()).build();
    FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
    FieldNumberProperty optionsProperty = new FieldNumberProperty();
    optionsProperty.setNumber(2);
    optionsField = optionsBuilder.withProperty(optionsProperty.build()).build();
    FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
    FieldNumberProperty imageInfoProperty = new FieldNumberProperty();
    imageInfoProperty.setNumber(3);
    imageInfoField = imageInfoBuilder.withProperty(imageInfoProperty.build()).build();
    FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
    FieldNumberProperty detectorOptionsProperty = new FieldNumberProperty();
    detectorOptionsProperty.setNumber(4);
    detectorOptionsField = detectorOptionsBuilder.withProperty(detectorOptionsProperty.build()).build();
    // Contour and non-contour face fields have separate numbers, 5 and 6, so the two groups stay
    // distinct in the encoded output.
    FieldDescriptor.Builder contourDetectedFacesBuilder = FieldDescriptor.builder("contourDetectedFaces");
    FieldNumberProperty contourDetectedFacesProperty = new FieldNumberProperty();
    contourDetectedFacesProperty.setNumber(5);
    contourDetectedFacesField = contourDetectedFacesBuilder.withProperty(contourDetectedFacesProperty.build()).build();
    FieldDescriptor.Builder nonContourDetectedFacesBuilder = FieldDescriptor.builder("nonContourDetectedFaces");
    FieldNumberProperty nonContourDetectedFacesProperty = new FieldNumberProperty();
    nonContourDetectedFacesProperty.setNumber(6);
    nonContourDetectedFacesField = nonContourDetectedFacesBuilder.withProperty(nonContourDetectedFacesProperty.build()).build();
  }
}
