/*
 * Supplies one shared ObjectEncoder for DetectorOptions through INSTANCE, since the constructor is
 * private. Its class initializer describes two fields: detectorOptions as field number 1 and
 * errorCode as field number 2.
 */
package vision.text.internal;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class DetectorOptionsEncoder implements ObjectEncoder {
   static final DetectorOptionsEncoder INSTANCE = new DetectorOptionsEncoder();

   // The field descriptors are built but not kept.
   static {
      FieldDescriptor.Builder detectorOptions = FieldDescriptor.builder("detectorOptions");
      FieldBuilder detectorOptionsNumber = new FieldBuilder();
      detectorOptionsNumber.setNumber(1);
      detectorOptions.withProperty(detectorOptionsNumber.build()).build();
      // Each field gets its own FieldDescriptor builder and FieldBuilder, so the numbers 1 and 2
      // never share a property object.
      FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
      FieldBuilder errorCodeNumber = new FieldBuilder();
      errorCodeNumber.setNumber(2);
      errorCode.withProperty(errorCodeNumber.build()).build();
   }

   private DetectorOptionsEncoder() {
   }

   @Override
   public final void encode(Object object, Object output) throws IOException {
      // An object that is not a DetectorOptions, or an output that is not an ObjectEncoderContext,
      // fails on these casts with ClassCastException.
      DetectorOptions options = (DetectorOptions)object;
      ObjectEncoderContext context = (ObjectEncoderContext)output;
      throw null;
   }
}
