/*
 * Provides a single ObjectEncoder for DetectorOptions values. Its static initializer describes
 * three fields, detectorOptions, eventType and errorCode, and gives them tag numbers 1, 2 and 3
 * through FieldBuilder.
 */
package vision.text.internal;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class DetectorOptionsEncoder2 implements ObjectEncoder {
   /**
    * This is the only instance, because the constructor is private.
    */
   static final DetectorOptionsEncoder2 INSTANCE = new DetectorOptionsEncoder2();

   // Field descriptors are built here but not retained.
   static {
      // Each field goes through the same steps: create a named descriptor builder, set a tag
      // number on a FieldBuilder, attach the built property, then build the descriptor.
      FieldDescriptor.Builder detectorOptionsField = FieldDescriptor.builder("detectorOptions");
      FieldBuilder detectorOptionsTag = new FieldBuilder();
      detectorOptionsTag.setNumber(1);
      detectorOptionsField.withProperty(detectorOptionsTag.build()).build();
      FieldDescriptor.Builder eventTypeField = FieldDescriptor.builder("eventType");
      FieldBuilder eventTypeTag = new FieldBuilder();
      eventTypeTag.setNumber(2);
      eventTypeField.withProperty(eventTypeTag.build()).build();
      FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
      FieldBuilder errorCodeTag = new FieldBuilder();
      errorCodeTag.setNumber(3);
      errorCodeField.withProperty(errorCodeTag.build()).build();
   }

   private DetectorOptionsEncoder2() {
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // A value of any other type fails here with a ClassCastException.
      DetectorOptions event = (DetectorOptions)value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      // Always fails with a NullPointerException.
      throw null;
   }
}
