package app.remoteconfig;

import app.encoding.FieldDescriptor;
import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import java.io.IOException;

/**
 * Encoder for ErrorReport. It covers errorCode, durationMs and subjectSegmenterOptions under tags
 * 1, 2 and 3, in that order.
 */
final class ClickOwner implements ObjectEncoder<ErrorReport> {
  /**
   * The one shared instance. The private constructor prevents any other instance.
   */
  static final ClickOwner INSTANCE = new ClickOwner();

  // The descriptors are built, but not kept.
  static {
    FieldWriter errorCodeWriter = new FieldWriter();
    // Tag numbers must stay distinct within this message. Renumbering changes how readers match
    // fields.
    errorCodeWriter.tag(1);
    FieldDescriptor.builder("errorCode").withProperty(errorCodeWriter.build()).build();
    FieldWriter durationMsWriter = new FieldWriter();
    durationMsWriter.tag(2);
    FieldDescriptor.builder("durationMs").withProperty(durationMsWriter.build()).build();
    FieldWriter subjectSegmenterOptionsWriter = new FieldWriter();
    subjectSegmenterOptionsWriter.tag(3);
    FieldDescriptor.builder("subjectSegmenterOptions")
        .withProperty(subjectSegmenterOptionsWriter.build())
        .build();
  }

  private ClickOwner() {}

  @Override
  public final void encode(ErrorReport value, ObjectEncoderContext context) throws IOException {
    throw null;
  }
}
