/*
 * Singleton Firebase ObjectEncoder for EqualityStubThree values, describing one field, format. Its
 * descriptor is built once in the static initializer, and the private constructor keeps INSTANCE
 * as the sole instance.
 */
package app.telemetry;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class FormatEncoder implements ObjectEncoder {
  static final FormatEncoder INSTANCE = new FormatEncoder();
  private static final FieldDescriptor formatField;

  private FormatEncoder() {}

  @Override
  public final void encode(Object value, Object encoderContext) throws IOException {
    EqualityStubThree equalityStubThree = (EqualityStubThree) value;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
    throw null;
  }

  static {
    // format is field number 1, the only number in this descriptor set.
    FieldDescriptor.Builder formatBuilder = FieldDescriptor.builder("format");
    FieldNumberProperty formatProperty = new FieldNumberProperty();
    formatProperty.setNumber(1);
    formatField = formatBuilder.withProperty(formatProperty.build()).build();
  }
}
