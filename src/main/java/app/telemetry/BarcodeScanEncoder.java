/*
 * Holds the encoder that EncoderConfig registers for BarcodeDetectionEvent: one shared INSTANCE
 * plus five static field descriptors. Each descriptor names a field and carries a
 * FieldNumberProperty tag, 1 to 5 in declaration order. The descriptors are built once, when the
 * class initializes. encode receives the value and the ObjectEncoderContext as untyped objects and
 * casts them.
 */
package app.telemetry;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class BarcodeScanEncoder implements ObjectEncoder {

   /**
    * Static initializers run top to bottom, so INSTANCE is built before the descriptors below are
    * assigned; the constructor must not read them.
    */
   static final BarcodeScanEncoder INSTANCE = new BarcodeScanEncoder();

   private BarcodeScanEncoder() {
   }

   private static final FieldDescriptor inferenceCommonLogEventDescriptor;
   private static final FieldDescriptor optionsDescriptor;
   private static final FieldDescriptor detectedBarcodeFormatsDescriptor;
   private static final FieldDescriptor detectedBarcodeValueTypesDescriptor;
   private static final FieldDescriptor imageInfoDescriptor;
   static {
      // Each field pairs its name with a newly built tag property; inferenceCommonLogEvent takes
      // tag 1 and imageInfo takes tag 5.
      FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
      FieldNumberProperty intValueBuilder = new FieldNumberProperty();
      intValueBuilder.setTag(1);
      inferenceCommonLogEventDescriptor = builder.withProperty(intValueBuilder.build()).build();
      builder = FieldDescriptor.builder("options");
      intValueBuilder = new FieldNumberProperty();
      intValueBuilder.setTag(2);
      optionsDescriptor = builder.withProperty(intValueBuilder.build()).build();
      builder = FieldDescriptor.builder("detectedBarcodeFormats");
      intValueBuilder = new FieldNumberProperty();
      intValueBuilder.setTag(3);
      detectedBarcodeFormatsDescriptor = builder.withProperty(intValueBuilder.build()).build();
      builder = FieldDescriptor.builder("detectedBarcodeValueTypes");
      intValueBuilder = new FieldNumberProperty();
      intValueBuilder.setTag(4);
      detectedBarcodeValueTypesDescriptor = builder.withProperty(intValueBuilder.build()).build();
      builder = FieldDescriptor.builder("imageInfo");
      intValueBuilder = new FieldNumberProperty();
      intValueBuilder.setTag(5);
      imageInfoDescriptor = builder.withProperty(intValueBuilder.build()).build();
   }

   @Override
   public final void encode(Object obj, Object obj2) throws IOException {
       // ObjectEncoder is implemented raw, so these casts are what tie the encoder to
       // BarcodeDetectionEvent; a value of any other class throws ClassCastException.
       BarcodeDetectionEvent barcodeDetectionEvent = (BarcodeDetectionEvent) obj;
       ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
       throw null;
   }
}
