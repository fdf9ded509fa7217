/*
 * Shared encoder with no instance state that handles SegmenterLogEvent objects via the Firebase
 * encoders API, declaring errorCode, durationMs and subjectSegmenterOptions fields with tags 1, 2
 * and 3.
 */
package app.inference.log;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class SegmenterEventEncoder implements ObjectEncoder {
  static final SegmenterEventEncoder INSTANCE = new SegmenterEventEncoder();
  /**
   * Each descriptor ties a field name to a tag property built through FieldBuilder.
   */
  private static final FieldDescriptor ERROR_CODE_DESCRIPTOR = FieldDescriptor.builder("errorCode").withProperty(new FieldBuilder().tag(1).build()).build();
  private static final FieldDescriptor DURATION_MS_DESCRIPTOR = FieldDescriptor.builder("durationMs").withProperty(new FieldBuilder().tag(2).build()).build();
  private static final FieldDescriptor SUBJECT_SEGMENTER_OPTIONS_DESCRIPTOR = FieldDescriptor.builder("subjectSegmenterOptions").withProperty(new FieldBuilder().tag(3).build()).build();

  /**
   * Private constructor leaves INSTANCE as the only object of this class.
   */
  private SegmenterEventEncoder() {}

  @Override
  public final void encode(Object object, Object objectEncoderContext) throws IOException {
    // Throws ClassCastException unless given a SegmenterLogEvent and an ObjectEncoderContext.
    SegmenterLogEvent segmenterLogEvent = (SegmenterLogEvent) object;
    ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
    throw null;
  }
}
