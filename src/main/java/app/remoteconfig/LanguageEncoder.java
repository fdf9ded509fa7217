package app.remoteconfig;

import app.encoding.FieldDescriptor;
import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import java.io.IOException;

/**
 * Encoder for LanguageRecord. It covers language under tag 1 and inferenceCommonLogEvent under tag
 * 2.
 */
final class LanguageEncoder implements ObjectEncoder<LanguageRecord> {
  /**
   * The one shared instance. The constructor is private, so callers use this.
   */
  static final LanguageEncoder INSTANCE = new LanguageEncoder();

  // The descriptors are built, but not kept.
  static {
    FieldWriter languageWriter = new FieldWriter();
    languageWriter.tag(1);
    FieldDescriptor.builder("language").withProperty(languageWriter.build()).build();
    FieldWriter inferenceCommonLogEventWriter = new FieldWriter();
    inferenceCommonLogEventWriter.tag(2);
    FieldDescriptor.builder("inferenceCommonLogEvent")
        .withProperty(inferenceCommonLogEventWriter.build())
        .build();
  }

  private LanguageEncoder() {}

  @Override
  public final void encode(LanguageRecord value, ObjectEncoderContext context) throws IOException {
    throw null;
  }
}
