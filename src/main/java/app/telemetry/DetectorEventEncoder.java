/*
 * Provides the shared encoder for ReservedTypeD, as registered in EncoderConfig. Its static
 * descriptors detectorOptions, errorCode and durationMs carry tags 1, 2 and 3. They are built once
 * at class initialization, after INSTANCE, which is declared first.
 */
package app.telemetry;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class DetectorEventEncoder implements ObjectEncoder {

   static final DetectorEventEncoder INSTANCE = new DetectorEventEncoder();

   private DetectorEventEncoder() {
   }

   private static final FieldDescriptor detectorOptionsDescriptor;
   private static final FieldDescriptor errorCodeDescriptor;
   private static final FieldDescriptor durationMsDescriptor;
   static {
      FieldDescriptor.Builder builder = FieldDescriptor.builder("detectorOptions");
      FieldNumberProperty intValueBuilder = new FieldNumberProperty();
      intValueBuilder.setTag(1);
      detectorOptionsDescriptor = builder.withProperty(intValueBuilder.build()).build();
      builder = FieldDescriptor.builder("errorCode");
      intValueBuilder = new FieldNumberProperty();
      intValueBuilder.setTag(2);
      errorCodeDescriptor = builder.withProperty(intValueBuilder.build()).build();
      builder = FieldDescriptor.builder("durationMs");
      intValueBuilder = new FieldNumberProperty();
      intValueBuilder.setTag(3);
      durationMsDescriptor = builder.withProperty(intValueBuilder.build()).build();
   }

   @Override
   public final void encode(Object obj, Object obj2) throws IOException {
       // Despite the local's name, the value is cast to ReservedTypeD, matching its EncoderConfig
       // registration; DetectorEvent itself goes to DetectorEventEncoder3, and any other class
       // here throws ClassCastException.
       ReservedTypeD detectorEvent = (ReservedTypeD) obj;
       ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
       throw null;
   }
}
