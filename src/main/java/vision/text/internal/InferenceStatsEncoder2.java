/*
 * Provides a single ObjectEncoder for InferenceStats values. Its static initializer describes
 * three fields with tag numbers in order: logEventKey as 1, eventCount as 2 and
 * inferenceDurationStats as 3.
 */
package vision.text.internal;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class InferenceStatsEncoder2 implements ObjectEncoder {
   /**
    * This is the only instance, because the constructor is private.
    */
   static final InferenceStatsEncoder2 INSTANCE = new InferenceStatsEncoder2();

   // Field descriptors are built here but not retained.
   static {
      // The tag numbers follow the order in which the fields are declared here, starting at 1.
      FieldDescriptor.Builder logEventKeyField = FieldDescriptor.builder("logEventKey");
      FieldBuilder logEventKeyTag = new FieldBuilder();
      logEventKeyTag.setNumber(1);
      logEventKeyField.withProperty(logEventKeyTag.build()).build();
      FieldDescriptor.Builder eventCountField = FieldDescriptor.builder("eventCount");
      FieldBuilder eventCountTag = new FieldBuilder();
      eventCountTag.setNumber(2);
      eventCountField.withProperty(eventCountTag.build()).build();
      FieldDescriptor.Builder inferenceDurationStatsField = FieldDescriptor.builder("inferenceDurationStats");
      FieldBuilder inferenceDurationStatsTag = new FieldBuilder();
      inferenceDurationStatsTag.setNumber(3);
      inferenceDurationStatsField.withProperty(inferenceDurationStatsTag.build()).build();
   }

   private InferenceStatsEncoder2() {
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // The first cast fails with a ClassCastException for anything that is not InferenceStats,
      // and the second fails for a context that is not an ObjectEncoderContext.
      InferenceStats stats = (InferenceStats)value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      // Always fails with a NullPointerException.
      throw null;
   }
}
