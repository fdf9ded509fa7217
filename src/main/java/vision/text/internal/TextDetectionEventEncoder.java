/*
 * Provides a single ObjectEncoder for TextDetectionEvent values. Its static initializer describes
 * four fields: callingSource with tag 1, supportedFormats with tag 2, durationMs with tag 3 and
 * errorCode with tag 4.
 */
package vision.text.internal;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class TextDetectionEventEncoder implements ObjectEncoder {
   /**
    * This is the only instance, because the constructor is private.
    */
   static final TextDetectionEventEncoder INSTANCE = new TextDetectionEventEncoder();

   // Field descriptors are built here but not retained.
   static {
      // The same four steps repeat for each field: name the builder, create a FieldBuilder, set
      // the tag number, then attach the built property and build the descriptor.
      FieldDescriptor.Builder callingSourceField = FieldDescriptor.builder("callingSource");
      FieldBuilder callingSourceTag = new FieldBuilder();
      callingSourceTag.setNumber(1);
      callingSourceField.withProperty(callingSourceTag.build()).build();
      FieldDescriptor.Builder supportedFormatsField = FieldDescriptor.builder("supportedFormats");
      FieldBuilder supportedFormatsTag = new FieldBuilder();
      supportedFormatsTag.setNumber(2);
      supportedFormatsField.withProperty(supportedFormatsTag.build()).build();
      FieldDescriptor.Builder durationMsField = FieldDescriptor.builder("durationMs");
      FieldBuilder durationMsTag = new FieldBuilder();
      durationMsTag.setNumber(3);
      durationMsField.withProperty(durationMsTag.build()).build();
      // errorCode takes the last tag, 4, after durationMs.
      FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
      FieldBuilder errorCodeTag = new FieldBuilder();
      errorCodeTag.setNumber(4);
      errorCodeField.withProperty(errorCodeTag.build()).build();
   }

   private TextDetectionEventEncoder() {
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // A value of any other type fails here with a ClassCastException.
      TextDetectionEvent event = (TextDetectionEvent)value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      // Always fails with a NullPointerException.
      throw null;
   }
}
