/*
 * Supplies one shared ObjectEncoder for ErrorDetails values and four field descriptors: errorCode
 * with tag 1, isColdCall with tag 2, imageInfo with tag 3 and detectorOptions with tag 4. The
 * static block builds each descriptor once, from a field name and a property taken from its own
 * TagBuilder, and stores it in a private constant.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ProtectedEncoder implements ObjectEncoder<ErrorDetails> {
  /**
   * Static initializers run in textual order, so this instance exists before any descriptor is
   * assigned; the empty constructor does not need them.
   */
  static final ProtectedEncoder INSTANCE = new ProtectedEncoder();
  private static final FieldDescriptor ERROR_CODE;
  private static final FieldDescriptor IS_COLD_CALL;
  private static final FieldDescriptor IMAGE_INFO;
  private static final FieldDescriptor DETECTOR_OPTIONS;

  static {
    // Tags follow declaration order, 1 to 4, and each comes from a fresh TagBuilder, so every
    // field keeps its own number.
    TagBuilder errorCodeTag = new TagBuilder();
    errorCodeTag.tag(1);
    ERROR_CODE =
        FieldDescriptor.builder("errorCode")
            .withProperty(errorCodeTag.build())
            .build();
    TagBuilder isColdCallTag = new TagBuilder();
    isColdCallTag.tag(2);
    IS_COLD_CALL =
        FieldDescriptor.builder("isColdCall")
            .withProperty(isColdCallTag.build())
            .build();
    TagBuilder imageInfoTag = new TagBuilder();
    imageInfoTag.tag(3);
    IMAGE_INFO =
        FieldDescriptor.builder("imageInfo")
            .withProperty(imageInfoTag.build())
            .build();
    TagBuilder detectorOptionsTag = new TagBuilder();
    detectorOptionsTag.tag(4);
    DETECTOR_OPTIONS =
        FieldDescriptor.builder("detectorOptions")
            .withProperty(detectorOptionsTag.build())
            .build();
  }

  private ProtectedEncoder() {}

  @Override
  public final void encode(ErrorDetails value, ObjectEncoderContext context) throws IOException {
    throw null;
  }
}
