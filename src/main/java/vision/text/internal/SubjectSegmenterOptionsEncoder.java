/*
 * Supplies one shared ObjectEncoder for SubjectSegmenterOptions through INSTANCE, since the
 * constructor is private. Its class initializer describes two fields: errorCode as field number 1
 * and subjectSegmenterOptions as field number 2.
 */
package vision.text.internal;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class SubjectSegmenterOptionsEncoder implements ObjectEncoder {
   static final SubjectSegmenterOptionsEncoder INSTANCE = new SubjectSegmenterOptionsEncoder();

   // The field descriptors are built but not kept.
   static {
      FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
      FieldBuilder errorCodeNumber = new FieldBuilder();
      errorCodeNumber.setNumber(1);
      errorCode.withProperty(errorCodeNumber.build()).build();
      // The second descriptor repeats the builder, number and property steps with its own
      // FieldBuilder, so field numbers 1 and 2 stay separate.
      FieldDescriptor.Builder subjectSegmenterOptions = FieldDescriptor.builder("subjectSegmenterOptions");
      FieldBuilder subjectSegmenterOptionsNumber = new FieldBuilder();
      subjectSegmenterOptionsNumber.setNumber(2);
      subjectSegmenterOptions.withProperty(subjectSegmenterOptionsNumber.build()).build();
   }

   private SubjectSegmenterOptionsEncoder() {
   }

   @Override
   public final void encode(Object object, Object output) throws IOException {
      // A wrong object or output type fails on these casts with ClassCastException.
      SubjectSegmenterOptions options = (SubjectSegmenterOptions)object;
      ObjectEncoderContext context = (ObjectEncoderContext)output;
      throw null;
   }
}
