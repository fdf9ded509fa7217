/*
 * Singleton ObjectEncoder meant for ProcessingStats values, declaring four protobuf fields:
 * durationMs (tag 1), errorCode (tag 2), options (tag 3) and pageCount (tag 4). encode casts obj
 * to ProcessingStats and context to ObjectEncoderContext before doing anything else.
 */
package app.inference.log;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ProcessingStatsEncoder implements ObjectEncoder {
  /**
   * The private constructor leaves this as the only instance.
   */
  static final ProcessingStatsEncoder INSTANCE = new ProcessingStatsEncoder();

  private ProcessingStatsEncoder() {
  }

  @Override
  public final void encode(Object obj, Object context) throws IOException {
    // A value of any other type fails here with ClassCastException.
    ProcessingStats detectionStats = (ProcessingStats) obj;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    // Always throws; no field values are written.
    throw null;
  }

  // Field descriptors with their protobuf tags.
  static {
    // Each tag is set on a FieldBuilder, whose build result becomes the descriptor's property;
    // tags follow declaration order.
    FieldDescriptor.Builder durationMsField = FieldDescriptor.builder("durationMs");
    FieldBuilder durationMsTag = new FieldBuilder();
    durationMsTag.setTag(1);
    durationMsField.withProperty(durationMsTag.build()).build();
    FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
    FieldBuilder errorCodeTag = new FieldBuilder();
    errorCodeTag.setTag(2);
    errorCodeField.withProperty(errorCodeTag.build()).build();
    FieldDescriptor.Builder optionsField = FieldDescriptor.builder("options");
    FieldBuilder optionsTag = new FieldBuilder();
    optionsTag.setTag(3);
    optionsField.withProperty(optionsTag.build()).build();
    FieldDescriptor.Builder pageCountField = FieldDescriptor.builder("pageCount");
    FieldBuilder pageCountTag = new FieldBuilder();
    pageCountTag.setTag(4);
    pageCountField.withProperty(pageCountTag.build()).build();
  }
}
