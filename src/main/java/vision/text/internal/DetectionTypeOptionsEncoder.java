/*
 * Supplies one shared ObjectEncoder for DetectionTypeOptions through INSTANCE, since the
 * constructor is private. Its class initializer describes one field, detectionType, tagged with
 * field number 1.
 */
package vision.text.internal;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class DetectionTypeOptionsEncoder implements ObjectEncoder {
   static final DetectionTypeOptionsEncoder INSTANCE = new DetectionTypeOptionsEncoder();

   // The field descriptor is built but not kept.
   static {
      FieldDescriptor.Builder detectionType = FieldDescriptor.builder("detectionType");
      FieldBuilder detectionTypeNumber = new FieldBuilder();
      // The number is wrapped by FieldBuilder, and the result of its build() becomes a property of
      // the detectionType descriptor.
      detectionTypeNumber.setNumber(1);
      detectionType.withProperty(detectionTypeNumber.build()).build();
   }

   private DetectionTypeOptionsEncoder() {
   }

   @Override
   public final void encode(Object object, Object output) throws IOException {
      // Casting both arguments first means a wrong object or output type fails at once with
      // ClassCastException.
      DetectionTypeOptions options = (DetectionTypeOptions)object;
      ObjectEncoderContext context = (ObjectEncoderContext)output;
      throw null;
   }
}
