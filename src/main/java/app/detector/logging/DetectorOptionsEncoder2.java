/*
 * Supplies one shared ObjectEncoder for DetectorOptionsError values and builds two field
 * descriptors: detectorOptions with tag 1 and errorCode with tag 2. Each descriptor pairs a field
 * name with a property built from a TagBuilder that holds its tag number.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class DetectorOptionsEncoder2 implements ObjectEncoder<DetectorOptionsError> {
  /**
   * Static initializers run in textual order, so INSTANCE exists before the static block assigns
   * the descriptors; the empty constructor reads none of them.
   */
  static final DetectorOptionsEncoder2 INSTANCE = new DetectorOptionsEncoder2();
  private static final FieldDescriptor DETECTOR_OPTIONS;
  private static final FieldDescriptor ERROR_CODE;

  static {
    TagBuilder detectorOptionsTag = new TagBuilder();
    detectorOptionsTag.tag(1);
    DETECTOR_OPTIONS =
        FieldDescriptor.builder("detectorOptions")
            .withProperty(detectorOptionsTag.build())
            .build();
    TagBuilder errorCodeTag = new TagBuilder();
    errorCodeTag.tag(2);
    ERROR_CODE =
        FieldDescriptor.builder("errorCode")
            .withProperty(errorCodeTag.build())
            .build();
  }

  private DetectorOptionsEncoder2() {}

  @Override
  public final void encode(DetectorOptionsError value, ObjectEncoderContext context)
      throws IOException {
    throw null;
  }
}
