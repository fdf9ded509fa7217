/*
 * Fallback ObjectEncoder that writes nothing and throws EncodingException naming the value's
 * canonical class.
 */
package app.inference.log;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class UnknownTypeEncoder implements ObjectEncoder {
  @Override
  public final void encode(Object obj, Object context) {
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    int mode = app.telemetry.MappingEncoderConfig.DEFAULT_FLAGS;
    // A null obj throws NullPointerException from getClass before the message is built.
    throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
  }
}
