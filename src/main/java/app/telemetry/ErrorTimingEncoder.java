package app.telemetry;

import java.io.IOException;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

/**
 * Shared encoder for an error code and a duration.
 */
final class ErrorTimingEncoder implements ObjectEncoder {
  static final ErrorTimingEncoder INSTANCE = new ErrorTimingEncoder();
  private static final FieldDescriptor errorCodeField;
  private static final FieldDescriptor durationMsField;

  private ErrorTimingEncoder() {}

  @Override
  public final void encode(Object value, Object encoderContext) throws IOException {
    // A value that is not a ModelSizeEvent fails this cast with ClassCastException.
    ModelSizeEvent modelSizeEvent = (ModelSizeEvent) value;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
    throw null;
  }

  static {
    // errorCode is tag 1 and durationMs is tag 2; swapping them swaps the two values in the
    // output.
    FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
    Builder errorCodeProperty = new Builder();
    errorCodeProperty.setNumber(1);
    errorCodeField = errorCodeBuilder.withProperty(errorCodeProperty.build()).build();
    FieldDescriptor.Builder durationMsBuilder = FieldDescriptor.builder("durationMs");
    Builder durationMsProperty = new Builder();
    durationMsProperty.setNumber(2);
    durationMsField = durationMsBuilder.withProperty(durationMsProperty.build()).build();
  }
}
