/*
 * Provides a single ObjectEncoder for EmptyHolderFive values. Its static initializer describes an
 * errorCode field with tag 1 and a durationMs field with tag 2.
 */
package vision.text.internal;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ErrorDurationEncoder3 implements ObjectEncoder {
   /**
    * This is the shared instance; the private constructor below prevents any other.
    */
   static final ErrorDurationEncoder3 INSTANCE = new ErrorDurationEncoder3();

   // Field descriptors are built here but not retained.
   static {
      // Each descriptor pairs a field name with a tag number that is set on a FieldBuilder and
      // attached as a property.
      FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
      FieldBuilder errorCodeTag = new FieldBuilder();
      errorCodeTag.setNumber(1);
      errorCodeField.withProperty(errorCodeTag.build()).build();
      FieldDescriptor.Builder durationMsField = FieldDescriptor.builder("durationMs");
      FieldBuilder durationMsTag = new FieldBuilder();
      durationMsTag.setNumber(2);
      durationMsField.withProperty(durationMsTag.build()).build();
   }

   private ErrorDurationEncoder3() {
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // Passing any type other than EmptyHolderFive throws a ClassCastException at this cast.
      EmptyHolderFive event = (EmptyHolderFive)value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      // Always fails with a NullPointerException.
      throw null;
   }
}
