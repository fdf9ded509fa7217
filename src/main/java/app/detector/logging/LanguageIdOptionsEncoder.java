/*
 * Singleton ObjectEncoder for LanguageIdOptions with two field descriptors, language and
 * inferenceCommonLogEvent, given TagBuilder tags 1 and 2 in declaration order.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

/** Encoder for {@link LanguageIdOptions}. */
final class LanguageIdOptionsEncoder implements ObjectEncoder {

  /**
   * Built before the descriptor blocks run; this works since the private constructor reads no
   * descriptor.
   */
  static final LanguageIdOptionsEncoder INSTANCE = new LanguageIdOptionsEncoder();

  private static final FieldDescriptor LANGUAGE;

  static {
    FieldDescriptor.Builder fieldBuilder = FieldDescriptor.builder("language");
    TagBuilder tagBuilder = new TagBuilder();
    tagBuilder.setTag(1);
    LANGUAGE = fieldBuilder.withProperty(tagBuilder.build()).build();
  }

  private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT;

  static {
    // inferenceCommonLogEvent takes tag 2 here but tag 1 in ImageLogEncoder; each encoder numbers
    // its own fields.
    FieldDescriptor.Builder fieldBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
    TagBuilder tagBuilder = new TagBuilder();
    tagBuilder.setTag(2);
    INFERENCE_COMMON_LOG_EVENT = fieldBuilder.withProperty(tagBuilder.build()).build();
  }

  private LanguageIdOptionsEncoder() {}

  @Override
  public void encode(Object obj, Object obj2) throws IOException {
    // Other argument types fail these casts with ClassCastException.
    LanguageIdOptions languageIdOptions = (LanguageIdOptions) obj;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }
}
