/*
 * Singleton Firebase ObjectEncoder for PlaceholderHolderOne values, describing a single errorCode
 * field. Its descriptor is built once in the static initializer, and the private constructor
 * leaves INSTANCE as the only instance.
 */
package app.telemetry;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ErrorCodeEncoder2 implements ObjectEncoder {
  static final ErrorCodeEncoder2 INSTANCE = new ErrorCodeEncoder2();
  private static final FieldDescriptor errorCodeField;

  private ErrorCodeEncoder2() {}

  @Override
  public final void encode(Object value, Object encoderContext) throws IOException {
    // The cast rejects any other value type with ClassCastException.
    PlaceholderHolderOne placeholderHolderOne = (PlaceholderHolderOne) value;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
    throw null;
  }

  static {
    // errorCode takes number 1, the only number in this encoder's descriptor set.
    FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
    FieldNumberProperty errorCodeProperty = new FieldNumberProperty();
    errorCodeProperty.setNumber(1);
    errorCodeField = errorCodeBuilder.withProperty(errorCodeProperty.build()).build();
  }
}
