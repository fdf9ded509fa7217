/*
 * Provides a single ObjectEncoder for EmptyHolderFour samples. Its static initializer describes a
 * sampledSegmentations field with tag 1 and an actualCount field with tag 2, each with the tag set
 * on a FieldBuilder.
 */
package vision.text.internal;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class SegmentationSampleEncoder implements ObjectEncoder {
   /**
    * This is the only instance, because the constructor is private.
    */
   static final SegmentationSampleEncoder INSTANCE = new SegmentationSampleEncoder();

   // Field descriptors are built here but not retained.
   static {
      FieldDescriptor.Builder sampledSegmentationsField = FieldDescriptor.builder("sampledSegmentations");
      FieldBuilder sampledSegmentationsTag = new FieldBuilder();
      sampledSegmentationsTag.setNumber(1);
      sampledSegmentationsField.withProperty(sampledSegmentationsTag.build()).build();
      FieldDescriptor.Builder actualCountField = FieldDescriptor.builder("actualCount");
      FieldBuilder actualCountTag = new FieldBuilder();
      actualCountTag.setNumber(2);
      actualCountField.withProperty(actualCountTag.build()).build();
   }

   private SegmentationSampleEncoder() {
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // Anything other than an EmptyHolderFour throws a ClassCastException at this cast.
      EmptyHolderFour sample = (EmptyHolderFour)value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      // Always fails with a NullPointerException.
      throw null;
   }
}
