package app.telemetry;

import java.io.IOException;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

/**
 * Shared encoder for camera preview size data.
 */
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
    // A value that is not a CameraPreviewMessage fails here with ClassCastException.
    CameraPreviewMessage cameraPreviewMessage = (CameraPreviewMessage) value;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
    throw null;
  }

  static {
    // cameraSource and eventType take tags 1 and 2, ahead of the four size fields.
    FieldDescriptor.Builder cameraSourceBuilder = FieldDescriptor.builder("cameraSource");
    Builder cameraSourceProperty = new Builder();
    cameraSourceProperty.setNumber(1);
    cameraSourceField = cameraSourceBuilder.withProperty(cameraSourceProperty.build()).build();
    FieldDescriptor.Builder eventTypeBuilder = FieldDescriptor.builder("eventType");
    Builder eventTypeProperty = new Builder();
    eventTypeProperty.setNumber(2);
    eventTypeField = eventTypeBuilder.withProperty(eventTypeProperty.build()).build();
    // In both pairs height comes before width: requested is 3 and 4, actual is 5 and 6.
    FieldDescriptor.Builder requestedPreviewHeightBuilder = FieldDescriptor.builder("requestedPreviewHeight");
    Builder requestedPreviewHeightProperty = new Builder();
    requestedPreviewHeightProperty.setNumber(3);
    requestedPreviewHeightField = requestedPreviewHeightBuilder.withProperty(requestedPreviewHeightProperty.build()).build();
    FieldDescriptor.Builder requestedPreviewWidthBuilder = FieldDescriptor.builder("requestedPreviewWidth");
    Builder requestedPreviewWidthProperty = new Builder();
    requestedPreviewWidthProperty.setNumber(4);
    requestedPreviewWidthField = requestedPreviewWidthBuilder.withProperty(requestedPreviewWidthProperty.build()).build();
    // Swapping the height and width numbers would put each value under the other's name.
    FieldDescriptor.Builder actualPreviewHeightBuilder = FieldDescriptor.builder("actualPreviewHeight");
    Builder actualPreviewHeightProperty = new Builder();
    actualPreviewHeightProperty.setNumber(5);
    actualPreviewHeightField = actualPreviewHeightBuilder.withProperty(actualPreviewHeightProperty.build()).build();
    FieldDescriptor.Builder actualPreviewWidthBuilder = FieldDescriptor.builder("actualPreviewWidth");
    Builder actualPreviewWidthProperty = new Builder();
    actualPreviewWidthProperty.setNumber(6);
    actualPreviewWidthField = actualPreviewWidthBuilder.withProperty(actualPreviewWidthProperty.build()).build();
  }
}
