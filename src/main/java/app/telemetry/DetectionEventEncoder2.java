/*
 * Firebase ObjectEncoder singleton for EqualityStubOne values. It describes four fields: error
 * code, cold-call flag, image info and options. Their FieldDescriptors are static finals built
 * once in the static initializer from a name and a number, and the private constructor keeps
 * INSTANCE as the sole instance.
 */
package app.telemetry;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class DetectionEventEncoder2 implements ObjectEncoder {
  static final DetectionEventEncoder2 INSTANCE = new DetectionEventEncoder2();
  private static final FieldDescriptor errorCodeField;
  private static final FieldDescriptor isColdCallField;
  private static final FieldDescriptor imageInfoField;
  private static final FieldDescriptor optionsField;

  private DetectionEventEncoder2() {}

  @Override
  public final void encode(Object value, Object encoderContext) throws IOException {
    // A value that is not an EqualityStubOne, or a context that is not an ObjectEncoderContext,
    // fails here with ClassCastException.
    EqualityStubOne equalityStubOne = (EqualityStubOne) value;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
    throw null;
  }

  static {
    // The field numbers are 1 through 4 in declaration order. A number-keyed encoding identifies
    // each field by its number, so changing one alters the encoded form.
    FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
    FieldNumberProperty errorCodeProperty = new FieldNumberProperty();
    errorCodeProperty.setNumber(1);
    errorCodeField = errorCodeBuilder.withProperty(errorCodeProperty.build()).build();
    FieldDescriptor.Builder isColdCallBuilder = FieldDescriptor.builder("isColdCall");
    FieldNumberProperty isColdCallProperty = new FieldNumberProperty();
    isColdCallProperty.setNumber(2);
    isColdCallField = isColdCallBuilder.withProperty(isColdCallProperty.build()).build();
    FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
    FieldNumberProperty imageInfoProperty = new FieldNumberProperty();
    imageInfoProperty.setNumber(3);
    imageInfoField = imageInfoBuilder.withProperty(imageInfoProperty.build()).build();
    FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
    FieldNumberProperty optionsProperty = new FieldNumberProperty();
    optionsProperty.setNumber(4);
    optionsField = optionsBuilder.withProperty(optionsProperty.build()).build();
  }
}
