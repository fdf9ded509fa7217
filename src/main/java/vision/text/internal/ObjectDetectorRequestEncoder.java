package vision.text.internal;

import app.encoding.FieldDescriptor;
import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import java.io.IOException;

/**
 * Encodes an ObjectDetectorRequest; INSTANCE is the only object because the constructor is
 * private.
 */
final class ObjectDetectorRequestEncoder implements ObjectEncoder {
   static final ObjectDetectorRequestEncoder INSTANCE = new ObjectDetectorRequestEncoder();

   // The field descriptors are built but not kept.
   static {
      // Tag order is options 1, latencyMs 2, frameCount 3, errorCode 4; each number must stay
      // unique and unchanged to keep the layout.
      FieldDescriptor.Builder options = FieldDescriptor.of("options");
      FieldBuilder optionsNumber = new FieldBuilder();
      optionsNumber.setNumber(1);
      options.withProperty(optionsNumber.build()).build();
      FieldDescriptor.Builder latencyMs = FieldDescriptor.of("latencyMs");
      FieldBuilder latencyMsNumber = new FieldBuilder();
      latencyMsNumber.setNumber(2);
      latencyMs.withProperty(latencyMsNumber.build()).build();
      FieldDescriptor.Builder frameCount = FieldDescriptor.of("frameCount");
      FieldBuilder frameCountNumber = new FieldBuilder();
      frameCountNumber.setNumber(3);
      frameCount.withProperty(frameCountNumber.build()).build();
      FieldDescriptor.Builder errorCode = FieldDescriptor.of("errorCode");
      FieldBuilder errorCodeNumber = new FieldBuilder();
      errorCodeNumber.setNumber(4);
      errorCode.withProperty(errorCodeNumber.build()).build();
   }

   private ObjectDetectorRequestEncoder() {
   }

   @Override
   public final void encode(Object object, Object output) throws IOException {
      ObjectDetectorRequest request = (ObjectDetectorRequest)object;
      ObjectEncoderContext context = (ObjectEncoderContext)output;
      throw null;
   }
}
