/*
 * Provides the single shared encoder for DeviceInfoRecord values, the class EncoderConfig pairs it
 * with. Ten static field descriptors, sdkVersion through socMetaBuildId, are each built once at
 * class initialization. Each is built from a name and a FieldNumberProperty whose tag equals the
 * field's position, 1 to 10. encode receives the record and an ObjectEncoderContext as plain
 * objects and casts them to those types.
 */
package app.telemetry;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class DeviceInfoEncoder2 implements ObjectEncoder {

   /**
    * Declared above the static block, so it is constructed before any descriptor is assigned; the
    * empty private constructor makes that harmless and keeps this the only instance.
    */
   static final DeviceInfoEncoder2 INSTANCE = new DeviceInfoEncoder2();

   private DeviceInfoEncoder2() {
   }

   /**
    * Declared in the same order as their tags below, from sdkVersion at tag 1 to socMetaBuildId at
    * tag 10, and no two of the ten descriptors share a tag.
    */
   private static final FieldDescriptor sdkVersionDescriptor;
   private static final FieldDescriptor osBuildDescriptor;
   private static final FieldDescriptor brandDescriptor;
   private static final FieldDescriptor deviceDescriptor;
   private static final FieldDescriptor hardwareDescriptor;
   private static final FieldDescriptor manufacturerDescriptor;
   private static final FieldDescriptor modelDescriptor;
   private static final FieldDescriptor productDescriptor;
   private static final FieldDescriptor socDescriptor;
   private static final FieldDescriptor socMetaBuildIdDescriptor;
   static {
      // Each field gets a fresh FieldDescriptor builder and a fresh FieldNumberProperty, so nothing
      // set for one field carries into the next. Keep that pattern when adding a field rather than
      // reusing the previous pair.
      FieldDescriptor.Builder builder = FieldDescriptor.builder("sdkVersion");
      FieldNumberProperty intValueBuilder = new FieldNumberProperty();
      // The tag is set before build() runs, so the built property carries it when withProperty
      // attaches it to the descriptor.
      intValueBuilder.setTag(1);
      sdkVersionDescriptor = builder.withProperty(intValueBuilder.build()).build();
      builder = FieldDescriptor.builder("osBuild");
      intValueBuilder = new FieldNumberProperty();
      intValueBuilder.setTag(2);
      osBuildDescriptor = builder.withProperty(intValueBuilder.build()).build();
      builder = FieldDescriptor.builder("brand");
      intValueBuilder = new FieldNumberProperty();
      intValueBuilder.setTag(3);
      brandDescriptor = builder.withProperty(intValueBuilder.build()).build();
      builder = FieldDescriptor.builder("device");
      intValueBuilder = new FieldNumberProperty();
      intValueBuilder.setTag(4);
      deviceDescriptor = builder.withProperty(intValueBuilder.build()).build();
      builder = FieldDescriptor.builder("hardware");
      intValueBuilder = new FieldNumberProperty();
      intValueBuilder.setTag(5);
      hardwareDescriptor = builder.withProperty(intValueBuilder.build()).build();
      builder = FieldDescriptor.builder("manufacturer");
      intValueBuilder = new FieldNumberProperty();
      intValueBuilder.setTag(6);
      manufacturerDescriptor = builder.withProperty(intValueBuilder.build()).build();
      builder = FieldDescriptor.builder("model");
      intValueBuilder = new FieldNumberProperty();
      intValueBuilder.setTag(7);
      modelDescriptor = builder.withProperty(intValueBuilder.build()).build();
      builder = FieldDescriptor.builder("product");
      intValueBuilder = new FieldNumberProperty();
      intValueBuilder.setTag(8);
      productDescriptor = builder.withProperty(intValueBuilder.build()).build();
      builder = FieldDescriptor.builder("soc");
      intValueBuilder = new FieldNumberProperty();
      intValueBuilder.setTag(9);
      socDescriptor = builder.withProperty(intValueBuilder.build()).build();
      builder = FieldDescriptor.builder("socMetaBuildId");
      intValueBuilder = new FieldNumberProperty();
      intValueBuilder.setTag(10);
      socMetaBuildIdDescriptor = builder.withProperty(intValueBuilder.build()).build();
   }

   @Override
   public final void encode(Object obj, Object obj2) throws IOException {
       // ObjectEncoder is implemented raw, so encode takes Object; these casts bind the first
       // argument to DeviceInfoRecord and the second to the context, and a value of another class
       // throws ClassCastException here.
       DeviceInfoRecord deviceInfoRecord = (DeviceInfoRecord) obj;
       ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
       throw null;
   }
}
