/*
 * Supplies one shared ObjectEncoder for TextDetectionResult through INSTANCE, since the
 * constructor is private. Its class initializer describes two fields: errorCode as field number 1
 * and textDetectionOptions as field number 2.
 */
package vision.text.internal;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class TextDetectorEncoder implements ObjectEncoder {
   static final TextDetectorEncoder INSTANCE = new TextDetectorEncoder();

   // The field descriptors are built but not kept.
   static {
      FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
      FieldBuilder errorCodeNumber = new FieldBuilder();
      errorCodeNumber.setNumber(1);
      errorCode.withProperty(errorCodeNumber.build()).build();
      // The field number for textDetectionOptions comes from its own FieldBuilder, separate from
      // the one used for errorCode.
      FieldDescriptor.Builder textDetectionOptions = FieldDescriptor.builder("textDetectionOptions");
      FieldBuilder textDetectionOptionsNumber = new FieldBuilder();
      textDetectionOptionsNumber.setNumber(2);
      textDetectionOptions.withProperty(textDetectionOptionsNumber.build()).build();
   }

   private TextDetectorEncoder() {
   }

   @Override
   public final void encode(Object object, Object output) throws IOException {
      // The object is cast to TextDetectionResult, so passing any other type ends in
      // ClassCastException.
      TextDetectionResult result = (TextDetectionResult)object;
      ObjectEncoderContext context = (ObjectEncoderContext)output;
      throw null;
   }
}
