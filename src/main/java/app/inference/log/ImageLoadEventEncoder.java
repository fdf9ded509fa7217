/*
 * Shared encoder with no instance state that handles OpaqueKey objects through the Firebase
 * encoders API, declaring errorCode, isColdCall and imageInfo fields with tags 1, 2 and 3.
 */
package app.inference.log;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ImageLoadEventEncoder implements ObjectEncoder {
  /**
   * Sole instance, since the constructor is private; the class holds no mutable state.
   */
  static final ImageLoadEventEncoder INSTANCE = new ImageLoadEventEncoder();
  private static final FieldDescriptor ERROR_CODE_DESCRIPTOR = FieldDescriptor.builder("errorCode").withProperty(new FieldBuilder().tag(1).build()).build();
  private static final FieldDescriptor IS_COLD_CALL_DESCRIPTOR = FieldDescriptor.builder("isColdCall").withProperty(new FieldBuilder().tag(2).build()).build();
  private static final FieldDescriptor IMAGE_INFO_DESCRIPTOR = FieldDescriptor.builder("imageInfo").withProperty(new FieldBuilder().tag(3).build()).build();

  private ImageLoadEventEncoder() {}

  @Override
  public final void encode(Object object, Object objectEncoderContext) throws IOException {
    // The argument must be an OpaqueKey and the context an ObjectEncoderContext, or the casts
    // throw ClassCastException.
    OpaqueKey opaqueKey = (OpaqueKey) object;
    ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
    throw null;
  }
}
