/*
 * Singleton Firebase ObjectEncoder for ModelSizeEvent values, describing two fields, errorCode and
 * durationMs. Both descriptors are static finals built once in the static initializer from a name
 * and a number. The private constructor keeps INSTANCE as the sole instance.
 */
package app.telemetry;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ErrorTimingEncoder implements ObjectEncoder {
  static final ErrorTimingEncoder INSTANCE = new ErrorTimingEncoder();
  private static final FieldDescriptor errorCodeField;
  private static final FieldDescriptor durationMsField;

  private ErrorTimingEncoder() {}

  @Override
  public final void encode(Object value, Object encoderContext) throws IOException {
    // Values of any type other than ModelSizeEvent fail this cast with ClassCastException.
    ModelSizeEvent modelSizeEvent = (ModelSizeEvent) value;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
    throw null;
  }

  static {
    // errorCode is numbered 1 and durationMs 2; a number-keyed encoding tags each field by these
    // numbers.
    FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
    FieldNumberProperty errorCodeProperty = new FieldNumberProperty();
    errorCodeProperty.setNumber(1);
    errorCodeField = errorCodeBuilder.withProperty(errorCodeProperty.build()).build();
    FieldDescriptor.Builder durationMsBuilder = FieldDescriptor.builder("durationMs");
    FieldNumberProperty durationMsProperty = new FieldNumberProperty();
    durationMsProperty.setNumber(2);
    durationMsField = durationMsBuilder.withProperty(durationMsProperty.build()).build();
  }
}
