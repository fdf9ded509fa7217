/*
 * Provides the shared encoder for ErrorEvent, with one static descriptor, errorCode, built at
 * class initialization with tag 1.
 */
package app.telemetry;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ErrorEventEncoder implements ObjectEncoder {

   static final ErrorEventEncoder INSTANCE = new ErrorEventEncoder();

   private ErrorEventEncoder() {
   }

   private static final FieldDescriptor errorCodeDescriptor;
   static {
      FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
      FieldNumberProperty intValueBuilder = new FieldNumberProperty();
      intValueBuilder.setTag(1);
      errorCodeDescriptor = builder.withProperty(intValueBuilder.build()).build();
   }

   @Override
   public final void encode(Object obj, Object obj2) throws IOException {
       // The raw ObjectEncoder signature takes Object, so these casts enforce that only ErrorEvent
       // values and an ObjectEncoderContext arrive; anything else throws ClassCastException.
       ErrorEvent errorEvent = (ErrorEvent) obj;
       ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
       throw null;
   }
}
