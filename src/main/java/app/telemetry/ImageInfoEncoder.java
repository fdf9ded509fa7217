/*
 * Provides the shared encoder that EncoderConfig registers for ReservedTypeH. Its three static
 * descriptors are inferenceCommonLogEvent at tag 1, detectorOptions at tag 2 and imageInfo at tag
 * 3. INSTANCE is declared first, so it exists before the static block assigns the descriptors.
 */
package app.telemetry;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ImageInfoEncoder implements ObjectEncoder {

   static final ImageInfoEncoder INSTANCE = new ImageInfoEncoder();

   private ImageInfoEncoder() {
   }

   private static final FieldDescriptor inferenceCommonLogEventDescriptor;
   private static final FieldDescriptor detectorOptionsDescriptor;
   private static final FieldDescriptor imageInfoDescriptor;
   static {
      // The descriptor fields are static final, so each is assigned exactly once in this block;
      // assigning one anywhere else would not compile.
      FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
      FieldNumberProperty intValueBuilder = new FieldNumberProperty();
      intValueBuilder.setTag(1);
      inferenceCommonLogEventDescriptor = builder.withProperty(intValueBuilder.build()).build();
      builder = FieldDescriptor.builder("detectorOptions");
      intValueBuilder = new FieldNumberProperty();
      intValueBuilder.setTag(2);
      detectorOptionsDescriptor = builder.withProperty(intValueBuilder.build()).build();
      builder = FieldDescriptor.builder("imageInfo");
      intValueBuilder = new FieldNumberProperty();
      intValueBuilder.setTag(3);
      imageInfoDescriptor = builder.withProperty(intValueBuilder.build()).build();
   }

   @Override
   public final void encode(Object obj, Object obj2) throws IOException {
       // The value is cast to ReservedTypeH whatever the local is called; that matches the
       // EncoderConfig pairing, and any other class throws ClassCastException.
       ReservedTypeH autoMlImageLabelerEvent = (ReservedTypeH) obj;
       ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
       throw null;
   }
}
