/*
 * Singleton ObjectEncoder for InferenceStats with three field descriptors, logEventKey, eventCount
 * and inferenceDurationStats, carrying TagBuilder tags 1, 2 and 3 in declaration order.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

/** Encoder for {@link InferenceStats}. */
final class InferenceStatsEncoder implements ObjectEncoder {

  /**
   * Created before the static descriptor blocks run; the private constructor reads none of them,
   * so the order works.
   */
  static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();

  private static final FieldDescriptor LOG_EVENT_KEY;

  static {
    // Each descriptor pairs a field name with a fresh TagBuilder property set by setTag.
    FieldDescriptor.Builder fieldBuilder = FieldDescriptor.builder("logEventKey");
    TagBuilder tagBuilder = new TagBuilder();
    tagBuilder.setTag(1);
    LOG_EVENT_KEY = fieldBuilder.withProperty(tagBuilder.build()).build();
  }

  private static final FieldDescriptor EVENT_COUNT;

  static {
    FieldDescriptor.Builder fieldBuilder = FieldDescriptor.builder("eventCount");
    TagBuilder tagBuilder = new TagBuilder();
    tagBuilder.setTag(2);
    EVENT_COUNT = fieldBuilder.withProperty(tagBuilder.build()).build();
  }

  private static final FieldDescriptor INFERENCE_DURATION_STATS;

  static {
    FieldDescriptor.Builder fieldBuilder = FieldDescriptor.builder("inferenceDurationStats");
    TagBuilder tagBuilder = new TagBuilder();
    tagBuilder.setTag(3);
    INFERENCE_DURATION_STATS = fieldBuilder.withProperty(tagBuilder.build()).build();
  }

  private InferenceStatsEncoder() {}

  @Override
  public void encode(Object obj, Object obj2) throws IOException {
    // Arguments of any other type fail these casts with ClassCastException.
    InferenceStats inferenceStats = (InferenceStats) obj;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }
}
