/*
 * Singleton Firebase ObjectEncoder for EmptyMessageB values, covering six face-detector option
 * fields: mode, landmark, classification, prominent-face-only, tracking and minimum face size.
 * Each descriptor is a static final built once in the static initializer from a field name and a
 * number property. The private constructor keeps INSTANCE as the one instance.
 */
package app.telemetry;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class FaceDetectorOptionsEncoder2 implements ObjectEncoder {
  static final FaceDetectorOptionsEncoder2 INSTANCE = new FaceDetectorOptionsEncoder2();
  private static final FieldDescriptor modeField;
  private static final FieldDescriptor landmarkField;
  private static final FieldDescriptor classificationField;
  private static final FieldDescriptor prominentFaceOnlyField;
  private static final FieldDescriptor trackingField;
  private static final FieldDescriptor minFaceSizeField;

  private FaceDetectorOptionsEncoder2() {}

  @Override
  public final void encode(Object value, Object encoderContext) throws IOException {
    // The cast makes EmptyMessageB the only accepted value type; any other type throws
    // ClassCastException.
    EmptyMessageB emptyMessageB = (EmptyMessageB) value;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
    throw null;
  }

  static {
    // Numbers 1 through 6 are assigned in declaration order. Because a number-keyed encoding
    // identifies fields by number, inserting a field means giving it the next unused number rather
    // than shifting the existing ones.
    FieldDescriptor.Builder modeBuilder = FieldDescriptor.builder("mode");
    FieldNumberProperty modeProperty = new FieldNumberProperty();
    modeProperty.setNumber(1);
    modeField = modeBuilder.withProperty(modeProperty.build()).build();
    FieldDescriptor.Builder landmarkBuilder = FieldDescriptor.builder("landmark");
    FieldNumberProperty landmarkProperty = new FieldNumberProperty();
    landmarkProperty.setNumber(2);
    landmarkField = landmarkBuilder.withProperty(landmarkProperty.build()).build();
    FieldDescriptor.Builder classificationBuilder = FieldDescriptor.builder("classification");
    FieldNumberProperty classificationProperty = new FieldNumberProperty();
    classificationProperty.setNumber(3);
    classificationField = classificationBuilder.withProperty(classificationProperty.build()).build();
    FieldDescriptor.Builder prominentFaceOnlyBuilder = FieldDescriptor.builder("prominentFaceOnly");
    FieldNumberProperty prominentFaceOnlyProperty = new FieldNumberProperty();
    prominentFaceOnlyProperty.setNumber(4);
    prominentFaceOnlyField = prominentFaceOnlyBuilder.withProperty(prominentFaceOnlyProperty.build()).build();
    FieldDescriptor.Builder trackingBuilder = FieldDescriptor.builder("tracking");
    FieldNumberProperty trackingProperty = new FieldNumberProperty();
    trackingProperty.setNumber(5);
    trackingField = trackingBuilder.withProperty(trackingProperty.build()).build();
    // minFaceSize takes number 6, the highest number in this encoder.
    FieldDescriptor.Builder minFaceSizeBuilder = FieldDescriptor.builder("minFaceSize");
    FieldNumberProperty minFaceSizeProperty = new FieldNumberProperty();
    minFaceSizeProperty.setNumber(6);
    minFaceSizeField = minFaceSizeBuilder.withProperty(minFaceSizeProperty.build()).build();
  }
}
