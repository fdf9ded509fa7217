/*
 * Supplies one shared ObjectEncoder for TextDetectorRequest through INSTANCE, since the
 * constructor is private. Its class initializer describes two fields: errorCode as field number 1
 * and options as field number 2.
 */
package vision.text.internal;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class TextDetectorRequestEncoder implements ObjectEncoder {
   static final TextDetectorRequestEncoder INSTANCE = new TextDetectorRequestEncoder();

   // The field descriptors are built but not kept.
   static {
      FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
      FieldBuilder errorCodeNumber = new FieldBuilder();
      errorCodeNumber.setNumber(1);
      errorCode.withProperty(errorCodeNumber.build()).build();
      // A new FieldBuilder gives options field number 2, keeping it apart from errorCode's number
      // 1.
      FieldDescriptor.Builder options = FieldDescriptor.builder("options");
      FieldBuilder optionsNumber = new FieldBuilder();
      optionsNumber.setNumber(2);
      options.withProperty(optionsNumber.build()).build();
   }

   private TextDetectorRequestEncoder() {
   }

   @Override
   public final void encode(Object object, Object output) throws IOException {
      // An argument of any other type fails on these casts with ClassCastException.
      TextDetectorRequest request = (TextDetectorRequest)object;
      ObjectEncoderContext context = (ObjectEncoderContext)output;
      throw null;
   }
}
