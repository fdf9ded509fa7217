/*
 * Supplies one shared ObjectEncoder for ObjectDetectorRequest through INSTANCE, since the
 * constructor is private. Its class initializer describes four fields, numbered in the order they
 * are declared: options 1, latencyMs 2, frameCount 3 and errorCode 4.
 */
package vision.text.internal;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ObjectDetectorRequestEncoder implements ObjectEncoder {
   static final ObjectDetectorRequestEncoder INSTANCE = new ObjectDetectorRequestEncoder();

   // The field descriptors are built but not kept.
   static {
      // Each field follows the same three steps: a named builder, a FieldBuilder holding the
      // number, and build() attaching that number as a property.
      FieldDescriptor.Builder options = FieldDescriptor.builder("options");
      FieldBuilder optionsNumber = new FieldBuilder();
      optionsNumber.setNumber(1);
      options.withProperty(optionsNumber.build()).build();
      FieldDescriptor.Builder latencyMs = FieldDescriptor.builder("latencyMs");
      FieldBuilder latencyMsNumber = new FieldBuilder();
      latencyMsNumber.setNumber(2);
      latencyMs.withProperty(latencyMsNumber.build()).build();
      FieldDescriptor.Builder frameCount = FieldDescriptor.builder("frameCount");
      FieldBuilder frameCountNumber = new FieldBuilder();
      frameCountNumber.setNumber(3);
      frameCount.withProperty(frameCountNumber.build()).build();
      FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
      FieldBuilder errorCodeNumber = new FieldBuilder();
      errorCodeNumber.setNumber(4);
      errorCode.withProperty(errorCodeNumber.build()).build();
   }

   private ObjectDetectorRequestEncoder() {
   }

   @Override
   public final void encode(Object object, Object output) throws IOException {
      // The casts run first, so a wrong argument type ends in ClassCastException.
      ObjectDetectorRequest request = (ObjectDetectorRequest)object;
      ObjectEncoderContext context = (ObjectEncoderContext)output;
      throw null;
   }
}
