/*
 * Provides a single ObjectEncoder for EmptyHolderC values. Its static initializer describes an
 * options field with tag 1 and an errorCode field with tag 2, each built from a FieldBuilder
 * property.
 */
package vision.text.internal;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class OptionsErrorEncoder2 implements ObjectEncoder {
   /**
    * This is the only instance, because the constructor is private.
    */
   static final OptionsErrorEncoder2 INSTANCE = new OptionsErrorEncoder2();

   // Field descriptors are built here but not retained.
   static {
      FieldDescriptor.Builder optionsField = FieldDescriptor.builder("options");
      FieldBuilder optionsTag = new FieldBuilder();
      optionsTag.setNumber(1);
      optionsField.withProperty(optionsTag.build()).build();
      FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
      FieldBuilder errorCodeTag = new FieldBuilder();
      errorCodeTag.setNumber(2);
      errorCodeField.withProperty(errorCodeTag.build()).build();
   }

   private OptionsErrorEncoder2() {
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // A value that is not an EmptyHolderC fails here with a ClassCastException.
      EmptyHolderC event = (EmptyHolderC)value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      // Always fails with a NullPointerException.
      throw null;
   }
}
