/*
 * Names the fields and tags used to write ReservedSchemaJ values through an ObjectEncoderContext:
 * remoteModelOptions is tag 1, localModelOptions 2, errorCodes 3 and modelInitializationMs 4. The
 * descriptors are static and built once when the class loads, and callers share one instance.
 */
package app.detector.logging;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Encoding rules for {@link ReservedSchemaJ}. */
final class ModelInitEncoder implements ObjectEncoder {
  /**
   * Shared instance. The private constructor keeps it the only one.
   */
  static final ModelInitEncoder INSTANCE = new ModelInitEncoder();

  /**
   * Each descriptor pairs a field name with a tag set through TagBuilder, and the tags run from 1
   * to 4 in declaration order.
   */
  private static final FieldDescriptor remoteModelOptionsDescriptor =
      FieldDescriptor.builder("remoteModelOptions")
          .withProperty(
              new TagBuilder().setTag(1).build())
          .build();

  private static final FieldDescriptor localModelOptionsDescriptor =
      FieldDescriptor.builder("localModelOptions")
          .withProperty(
              new TagBuilder().setTag(2).build())
          .build();

  private static final FieldDescriptor errorCodesDescriptor =
      FieldDescriptor.builder("errorCodes")
          .withProperty(
              new TagBuilder().setTag(3).build())
          .build();

  private static final FieldDescriptor modelInitializationMsDescriptor =
      FieldDescriptor.builder("modelInitializationMs")
          .withProperty(
              new TagBuilder().setTag(4).build())
          .build();

  private ModelInitEncoder() {}

  /**
   * Casts the value to ReservedSchemaJ and the context to ObjectEncoderContext. Other types raise
   * ClassCastException.
   */
  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    ReservedSchemaJ reservedSet = (ReservedSchemaJ) obj;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }
}
