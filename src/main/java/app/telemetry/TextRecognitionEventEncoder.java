package app.telemetry;

import java.io.IOException;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

/**
 * Shared encoder for a text recognition event with three fields.
 */
final class TextRecognitionEventEncoder implements ObjectEncoder {
  static final TextRecognitionEventEncoder INSTANCE = new TextRecognitionEventEncoder();
  private static final FieldDescriptor inferenceCommonLogEventField;
  private static final FieldDescriptor imageInfoField;
  private static final FieldDescriptor recognizerOptionsField;

  private TextRecognitionEventEncoder() {}

  @Override
  public final void encode(Object value, Object encoderContext) throws IOException {
    // Only EmptyMarkerFour is accepted; other types throw ClassCastException.
    EmptyMarkerFour emptyMarkerFour = (EmptyMarkerFour) value;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
    throw null;
  }

  static {
    FieldDescriptor.Builder inferenceCommonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
    Builder inferenceCommonLogEventProperty = new Builder();
    inferenceCommonLogEventProperty.setNumber(1);
    inferenceCommonLogEventField = inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventProperty.build()).build();
    // imageInfo is tag 2 here, not 3 as in the face and detection encoders; the numbers apply only
    // within this message.
    FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
    Builder imageInfoProperty = new Builder();
    imageInfoProperty.setNumber(2);
    imageInfoField = imageInfoBuilder.withProperty(imageInfoProperty.build()).build();
    FieldDescriptor.Builder recognizerOptionsBuilder = FieldDescriptor.builder("recognizerOptions");
    Builder recognizerOptionsProperty = new Builder();
    // recognizerOptions is the last tag, 3; a new field should take 4.
    recognizerOptionsProperty.setNumber(3);
    recognizerOptionsField = recognizerOptionsBuilder.withProperty(recognizerOptionsProperty.build()).build();
  }
}
