/*
 * Supplies one shared ObjectEncoder for ErrorReport values. Its static block builds three
 * descriptors: errorCode with tag 1, durationMs with tag 2 and subjectSegmenterOptions with tag 3.
 * Each tag comes from its own FieldWriterBuilder.
 */
package app.remoteconfig;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ClickOwner implements ObjectEncoder<ErrorReport> {
  static final ClickOwner INSTANCE = new ClickOwner();

  // The descriptors are built, but not kept.
  static {
    FieldWriterBuilder errorCodeWriter = new FieldWriterBuilder();
    errorCodeWriter.tag(1);
    FieldDescriptor.builder("errorCode").withProperty(errorCodeWriter.build()).build();
    FieldWriterBuilder durationMsWriter = new FieldWriterBuilder();
    durationMsWriter.tag(2);
    FieldDescriptor.builder("durationMs").withProperty(durationMsWriter.build()).build();
    FieldWriterBuilder subjectSegmenterOptionsWriter = new FieldWriterBuilder();
    subjectSegmenterOptionsWriter.tag(3);
    FieldDescriptor.builder("subjectSegmenterOptions")
        .withProperty(subjectSegmenterOptionsWriter.build())
        .build();
  }

  /**
   * Private, so INSTANCE is the only encoder of this type.
   */
  private ClickOwner() {}

  @Override
  public final void encode(ErrorReport value, ObjectEncoderContext context) throws IOException {
    throw null;
  }
}
