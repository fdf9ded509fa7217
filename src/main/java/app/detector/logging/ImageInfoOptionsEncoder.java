/*
 * Supplies one shared ObjectEncoder for ImageInfoOptions values. It uses the same three field
 * names and tags as the ImageInfoEvent encoder: inferenceCommonLogEvent with tag 1, options with
 * tag 2 and imageInfo with tag 3. Each descriptor is built once in the static block from a name
 * and a TagBuilder property.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ImageInfoOptionsEncoder implements ObjectEncoder<ImageInfoOptions> {
  /**
   * Static initializers run in textual order, so this instance is made before the descriptors are
   * set; the empty constructor does not use them.
   */
  static final ImageInfoOptionsEncoder INSTANCE = new ImageInfoOptionsEncoder();
  private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT;
  private static final FieldDescriptor OPTIONS;
  private static final FieldDescriptor IMAGE_INFO;

  static {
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

  private ImageInfoOptionsEncoder() {}

  @Override
  public final void encode(ImageInfoOptions value, ObjectEncoderContext context)
      throws IOException {
    throw null;
  }
}
