/*
 * Names the fields and tags used to write ValueHolderB values through an ObjectEncoderContext:
 * errorCode is tag 1, isColdCall 2, inputsFormats 3, outputFormats 4 and options 5. Every
 * descriptor is static and built once when the class loads, and callers share one instance.
 */
package app.detector.logging;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Encoding rules for {@link ValueHolderB}. */
final class ModelIoEncoder implements ObjectEncoder {
  /**
   * Shared instance. The private constructor keeps it the only one.
   */
  static final ModelIoEncoder INSTANCE = new ModelIoEncoder();

  /**
   * Each descriptor below follows the same builder chain, and only the name and the tag given to
   * TagBuilder change, from 1 to 5 in declaration order.
   */
  private static final FieldDescriptor errorCodeDescriptor =
      FieldDescriptor.builder("errorCode")
          .withProperty(
              new TagBuilder().setTag(1).build())
          .build();

  private static final FieldDescriptor isColdCallDescriptor =
      FieldDescriptor.builder("isColdCall")
          .withProperty(
              new TagBuilder().setTag(2).build())
          .build();

  private static final FieldDescriptor inputsFormatsDescriptor =
      FieldDescriptor.builder("inputsFormats")
          .withProperty(
              new TagBuilder().setTag(3).build())
          .build();

  private static final FieldDescriptor outputFormatsDescriptor =
      FieldDescriptor.builder("outputFormats")
          .withProperty(
              new TagBuilder().setTag(4).build())
          .build();

  private static final FieldDescriptor optionsDescriptor =
      FieldDescriptor.builder("options")
          .withProperty(
              new TagBuilder().setTag(5).build())
          .build();

  private ModelIoEncoder() {}

  /**
   * Casts the value to ValueHolderB and the context to ObjectEncoderContext, so an argument of any
   * other type fails with ClassCastException.
   */
  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    ValueHolderB valueHolderB = (ValueHolderB) obj;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }
}
