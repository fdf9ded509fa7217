/*
 * Supplies one shared ObjectEncoder for OptionsError values and two field descriptors: options
 * with tag 1 and errorCode with tag 2. Each descriptor is built once in the static block from a
 * name and a TagBuilder property.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class OptionsErrorEncoder2 implements ObjectEncoder<OptionsError> {
  static final OptionsErrorEncoder2 INSTANCE = new OptionsErrorEncoder2();
  private static final FieldDescriptor OPTIONS;
  private static final FieldDescriptor ERROR_CODE;

  static {
    TagBuilder optionsTag = new TagBuilder();
    optionsTag.tag(1);
    OPTIONS =
        FieldDescriptor.builder("options")
            .withProperty(optionsTag.build())
            .build();
    TagBuilder errorCodeTag = new TagBuilder();
    errorCodeTag.tag(2);
    ERROR_CODE =
        FieldDescriptor.builder("errorCode")
            .withProperty(errorCodeTag.build())
            .build();
  }

  /**
   * Private, so INSTANCE remains the only instance.
   */
  private OptionsErrorEncoder2() {}

  @Override
  public final void encode(OptionsError value, ObjectEncoderContext context) throws IOException {
    throw null;
  }
}
