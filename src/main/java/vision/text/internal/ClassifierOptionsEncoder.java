/*
 * Supplies one shared ObjectEncoder for ClassifierOptions through INSTANCE, since the constructor
 * is private. Its class initializer describes a single field, errorCode, tagged with field number
 * 1.
 */
package vision.text.internal;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ClassifierOptionsEncoder implements ObjectEncoder {
   static final ClassifierOptionsEncoder INSTANCE = new ClassifierOptionsEncoder();

   // The field descriptor is built but not kept.
   static {
      FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
      FieldBuilder errorCodeNumber = new FieldBuilder();
      // The number goes through FieldBuilder, and what build() returns is attached to the
      // descriptor as a property.
      errorCodeNumber.setNumber(1);
      errorCode.withProperty(errorCodeNumber.build()).build();
   }

   private ClassifierOptionsEncoder() {
   }

   @Override
   public final void encode(Object object, Object output) throws IOException {
      // The casts come before anything else, so an argument that is not a ClassifierOptions, or an
      // output that is not an ObjectEncoderContext, fails here with ClassCastException.
      ClassifierOptions options = (ClassifierOptions)object;
      ObjectEncoderContext context = (ObjectEncoderContext)output;
      throw null;
   }
}
