/*
 * Singleton ObjectEncoder for ValueHolderThree values that declares three field descriptors,
 * errorCode, isColdCall and imageInfo, tagged 1, 2 and 3 through FieldBuilder annotations.
 */
package vision.text.internal;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ErrorColdCallImageEncoder implements ObjectEncoder {
  /**
   * Shared instance; the private constructor keeps it the only one.
   */
  static final ErrorColdCallImageEncoder INSTANCE = new ErrorColdCallImageEncoder();

  /**
   * Each descriptor pairs a field name with its tag number, carried as a LoggingAnnotation
   * property.
   */
  private static final FieldDescriptor errorCodeDescriptor = FieldDescriptor.builder("errorCode")
      .withProperty(new FieldBuilder().setNumber(1).build()).build();

  private static final FieldDescriptor isColdCallDescriptor = FieldDescriptor.builder("isColdCall")
      .withProperty(new FieldBuilder().setNumber(2).build()).build();

  private static final FieldDescriptor imageInfoDescriptor = FieldDescriptor.builder("imageInfo")
      .withProperty(new FieldBuilder().setNumber(3).build()).build();

  private ErrorColdCallImageEncoder() {
  }

  @Override
  public final void encode(final Object obj, final Object obj2) throws IOException {
    final ValueHolderThree valueHolder3 = (ValueHolderThree) obj;
    final ObjectEncoderContext context = (ObjectEncoderContext) obj2;
    throw null;
  }
}
