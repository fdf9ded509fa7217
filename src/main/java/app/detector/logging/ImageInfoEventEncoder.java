/*
 * Supplies one shared ObjectEncoder for ImageInfoEvent values and three field descriptors:
 * inferenceCommonLogEvent with tag 1, options with tag 2 and imageInfo with tag 3. The static
 * block builds each descriptor once and keeps it in a private constant.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ImageInfoEventEncoder implements ObjectEncoder<ImageInfoEvent> {
  static final ImageInfoEventEncoder INSTANCE = new ImageInfoEventEncoder();
  private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT;
  private static final FieldDescriptor OPTIONS;
  private static final FieldDescriptor IMAGE_INFO;

  static {
    // Each tag is set on its own fresh TagBuilder before build, so no two descriptors share a
    // property; tags rise from 1 to 3 in declaration order.
    TagBuilder inferenceCommonLogEventTag = new TagBuilder();
    inferenceCommonLogEventTag.tag(1);
    INFERENCE_COMMON_LOG_EVENT =
        FieldDescriptor.builder("inferenceCommonLogEvent")
            .withProperty(inferenceCommonLogEventTag.build())
            .build();
    TagBuilder optionsTag = new TagBuilder();
    optionsTag.tag(2);
    OPTIONS =
        FieldDescriptor.builder("options")
            .withProperty(optionsTag.build())
            .build();
    TagBuilder imageInfoTag = new TagBuilder();
    imageInfoTag.tag(3);
    IMAGE_INFO =
        FieldDescriptor.builder("imageInfo")
            .withProperty(imageInfoTag.build())
            .build();
  }

  private ImageInfoEventEncoder() {}

  @Override
  public final void encode(ImageInfoEvent value, ObjectEncoderContext context) throws IOException {
    throw null;
  }
}
