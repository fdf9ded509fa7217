package vision.text.internal;

import java.io.IOException;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

/**
 * Singleton encoder for DetectorOptions; the private constructor keeps INSTANCE the only instance.
 */
final class DetectorOptionsEncoder implements ObjectEncoder {
   static final DetectorOptionsEncoder INSTANCE = new DetectorOptionsEncoder();

   // Field descriptors are built here but not retained.
   static {
      FieldDescriptor.Builder detectorOptionsField = FieldDescriptor.builder("detectorOptions");
      ProtoTagBuilder detectorOptionsTag = new ProtoTagBuilder();
      detectorOptionsTag.setTag(1);
      detectorOptionsField.withProperty(detectorOptionsTag.build()).build();
      FieldDescriptor.Builder eventTypeField = FieldDescriptor.builder("eventType");
      ProtoTagBuilder eventTypeTag = new ProtoTagBuilder();
      eventTypeTag.setTag(2);
      eventTypeField.withProperty(eventTypeTag.build()).build();
      FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
      ProtoTagBuilder errorCodeTag = new ProtoTagBuilder();
      errorCodeTag.setTag(3);
      errorCodeField.withProperty(errorCodeTag.build()).build();
   }

   private DetectorOptionsEncoder() {
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // The cast throws ClassCastException if value is not a DetectorOptions.
      DetectorOptions event = (DetectorOptions)value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      // Always fails with a NullPointerException.
      throw null;
   }
}
