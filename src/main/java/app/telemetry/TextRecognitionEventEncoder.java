/*
 * Singleton Firebase ObjectEncoder for EmptyMarkerFour values, describing three text-recognition
 * fields: a common inference log event, image info and recognizer options. The descriptors are
 * static finals built once in the static initializer, each from a name and a number, and the
 * private constructor leaves INSTANCE as the only instance.
 */
package app.telemetry;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class TextRecognitionEventEncoder implements ObjectEncoder {
  static final TextRecognitionEventEncoder INSTANCE = new TextRecognitionEventEncoder();
  private static final FieldDescriptor inferenceCommonLogEventField;
  private static final FieldDescriptor imageInfoField;
  private static final FieldDescriptor recognizerOptionsField;

  private TextRecognitionEventEncoder() {}

  @Override
  public final void encode(Object value, Object encoderContext) throws IOException {
    // A value that is not an EmptyMarkerFour fails this cast with ClassCastException.
    EmptyMarkerFour emptyMarkerFour = (EmptyMarkerFour) value;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
    throw null;
  }

  static {
    // Here imageInfo is number 2, while in FaceDetectionEventEncoder it is 3. Each encoder keeps
    // its own numbering, and that numbering must not change once data has been encoded with it.
    FieldDescriptor.Builder inferenceCommonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
    FieldNumberProperty inferenceCommonLogEventProperty = new FieldNumberProperty();
    inferenceCommonLogEventProperty.setNumber(1);
    inferenceCommonLogEventField = inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventProperty.build()).build();
    FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
    FieldNumberProperty imageInfoProperty = new FieldNumberProperty();
    imageInfoProperty.setNumber(2);
    imageInfoField = imageInfoBuilder.withProperty(imageInfoProperty.build()).build();
    FieldDescriptor.Builder recognizerOptionsBuilder = FieldDescriptor.builder("recognizerOptions");
    FieldNumberProperty recognizerOptionsProperty = new FieldNumberProperty();
    recognizerOptionsProperty.setNumber(3);
    recognizerOptionsField = recognizerOptionsBuilder.withProperty(recognizerOptionsProperty.build()).build();
  }
}
