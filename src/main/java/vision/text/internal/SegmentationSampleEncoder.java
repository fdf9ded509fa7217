package vision.text.internal;

import java.io.IOException;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

/**
 * Singleton encoder for EmptyHolderFour.
 */
final class SegmentationSampleEncoder implements ObjectEncoder {
   static final SegmentationSampleEncoder INSTANCE = new SegmentationSampleEncoder();

   // Field descriptors are built here but not retained.
   static {
      FieldDescriptor.Builder sampledSegmentationsField = FieldDescriptor.builder("sampledSegmentations");
      ProtoTagBuilder sampledSegmentationsTag = new ProtoTagBuilder();
      sampledSegmentationsTag.setTag(1);
      sampledSegmentationsField.withProperty(sampledSegmentationsTag.build()).build();
      FieldDescriptor.Builder actualCountField = FieldDescriptor.builder("actualCount");
      ProtoTagBuilder actualCountTag = new ProtoTagBuilder();
      actualCountTag.setTag(2);
      actualCountField.withProperty(actualCountTag.build()).build();
   }

   private SegmentationSampleEncoder() {
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // The cast throws ClassCastException on any other value type.
      EmptyHolderFour sample = (EmptyHolderFour)value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      // Always fails with a NullPointerException.
      throw null;
   }
}
