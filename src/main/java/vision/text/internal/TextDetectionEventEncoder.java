package vision.text.internal;

import java.io.IOException;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

/**
 * Singleton encoder for TextDetectionEvent with four tagged fields.
 */
final class TextDetectionEventEncoder implements ObjectEncoder {
   static final TextDetectionEventEncoder INSTANCE = new TextDetectionEventEncoder();

   // Field descriptors are built here but not retained.
   static {
      FieldDescriptor.Builder callingSourceField = FieldDescriptor.builder("callingSource");
      ProtoTagBuilder callingSourceTag = new ProtoTagBuilder();
      callingSourceTag.setTag(1);
      callingSourceField.withProperty(callingSourceTag.build()).build();
      FieldDescriptor.Builder supportedFormatsField = FieldDescriptor.builder("supportedFormats");
      ProtoTagBuilder supportedFormatsTag = new ProtoTagBuilder();
      supportedFormatsTag.setTag(2);
      supportedFormatsField.withProperty(supportedFormatsTag.build()).build();
      FieldDescriptor.Builder durationMsField = FieldDescriptor.builder("durationMs");
      ProtoTagBuilder durationMsTag = new ProtoTagBuilder();
      durationMsTag.setTag(3);
      durationMsField.withProperty(durationMsTag.build()).build();
      FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
      ProtoTagBuilder errorCodeTag = new ProtoTagBuilder();
      errorCodeTag.setTag(4);
      errorCodeField.withProperty(errorCodeTag.build()).build();
   }

   private TextDetectionEventEncoder() {
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // The cast throws ClassCastException if value is not a TextDetectionEvent.
      TextDetectionEvent event = (TextDetectionEvent)value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      // Always fails with a NullPointerException.
      throw null;
   }
}
