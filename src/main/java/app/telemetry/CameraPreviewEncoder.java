/*
 * Firebase ObjectEncoder singleton for CameraPreviewMessage values, with one static
 * FieldDescriptor per camera-preview field. The descriptors are built once in the static
 * initializer, each from a field name plus a FieldNumberProperty carrying its number. The private
 * constructor leaves INSTANCE as the only instance, and encode takes the value together with the
 * ObjectEncoderContext that the encoder framework supplies.
 */
package app.telemetry;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class CameraPreviewEncoder implements ObjectEncoder {
  static final CameraPreviewEncoder INSTANCE = new CameraPreviewEncoder();
  private static final FieldDescriptor cameraSourceField;
  private static final FieldDescriptor eventTypeField;
  private static final FieldDescriptor requestedPreviewHeightField;
  private static final FieldDescriptor requestedPreviewWidthField;
  private static final FieldDescriptor actualPreviewHeightField;
  private static final FieldDescriptor actualPreviewWidthField;

  private CameraPreviewEncoder() {}

  @Override
  public final void encode(Object value, Object encoderContext) throws IOException {
    // These casts fix the accepted types: anything other than a CameraPreviewMessage and an
    // ObjectEncoderContext fails here with ClassCastException.
    CameraPreviewMessage cameraPreviewMessage = (CameraPreviewMessage) value;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
    throw null;
  }

  static {
    // Numbers run from 1 to 6 in declaration order. Keep each name and number as it is: a
    // number-keyed encoder tags a field by its number, so renumbering or reusing a number would
    // change how data that was already encoded is read.
    FieldDescriptor.Builder cameraSourceBuilder = FieldDescriptor.builder("cameraSource");
    FieldNumberProperty cameraSourceProperty = new FieldNumberProperty();
    cameraSourceProperty.setNumber(1);
    cameraSourceField = cameraSourceBuilder.withProperty(cameraSourceProperty.build()).build();
    FieldDescriptor.Builder eventTypeBuilder = FieldDescriptor.builder("eventType");
    FieldNumberProperty eventTypeProperty = new FieldNumberProperty();
    eventTypeProperty.setNumber(2);
    eventTypeField = eventTypeBuilder.withProperty(eventTypeProperty.build()).build();
    FieldDescriptor.Builder requestedPreviewHeightBuilder = FieldDescriptor.builder("requestedPreviewHeight");
    FieldNumberProperty requestedPreviewHeightProperty = new FieldNumberProperty();
    requestedPreviewHeightProperty.setNumber(3);
    requestedPreviewHeightField = requestedPreviewHeightBuilder.withProperty(requestedPreviewHeightProperty.build()).build();
    FieldDescriptor.Builder requestedPreviewWidthBuilder = FieldDescriptor.builder("requestedPreviewWidth");
    FieldNumberProperty requestedPreviewWidthProperty = new FieldNumberProperty();
    requestedPreviewWidthProperty.setNumber(4);
    requestedPreviewWidthField = requestedPreviewWidthBuilder.withProperty(requestedPreviewWidthProperty.build()).build();
    // Requested and actual sizes take separate number pairs, 3 and 4 versus 5 and 6, and height is
    // numbered before width in both pairs.
    FieldDescriptor.Builder actualPreviewHeightBuilder = FieldDescriptor.builder("actualPreviewHeight");
    FieldNumberProperty actualPreviewHeightProperty = new FieldNumberProperty();
    actualPreviewHeightProperty.setNumber(5);
    actualPreviewHeightField = actualPreviewHeightBuilder.withProperty(actualPreviewHeightProperty.build()).build();
    FieldDescriptor.Builder actualPreviewWidthBuilder = FieldDescriptor.builder("actualPreviewWidth");
    FieldNumberProperty actualPreviewWidthProperty = new FieldNumberProperty();
    actualPreviewWidthProperty.setNumber(6);
    actualPreviewWidthField = actualPreviewWidthBuilder.withProperty(actualPreviewWidthProperty.build()).build();
  }
}
