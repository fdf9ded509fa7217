/*
 * Shared encoder with no instance state that handles OptionsErrorEvent objects via the Firebase
 * encoders API, declaring options with tag 1 and errorCode with tag 2.
 */
package app.inference.log;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class OptionsErrorEncoder implements ObjectEncoder {
  static final OptionsErrorEncoder INSTANCE = new OptionsErrorEncoder();
  private static final FieldDescriptor OPTIONS_DESCRIPTOR = FieldDescriptor.builder("options").withProperty(new FieldBuilder().tag(1).build()).build();
  private static final FieldDescriptor ERROR_CODE_DESCRIPTOR = FieldDescriptor.builder("errorCode").withProperty(new FieldBuilder().tag(2).build()).build();

  /**
   * Private constructor makes INSTANCE the sole object of this class.
   */
  private OptionsErrorEncoder() {}

  @Override
  public final void encode(Object object, Object objectEncoderContext) throws IOException {
    // Throws ClassCastException unless passed an OptionsErrorEvent and an ObjectEncoderContext.
    OptionsErrorEvent optionsErrorEvent = (OptionsErrorEvent) object;
    ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
    throw null;
  }
}
