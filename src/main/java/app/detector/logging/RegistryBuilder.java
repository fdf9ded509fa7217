/*
 * Collects per-class ObjectEncoders and ValueEncoders in two maps; build passes copies of both,
 * plus FallbackEncoder.INSTANCE as default, to a new MessageEncoder.
 */
package app.detector.logging;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.config.EncoderConfig;
import app.meta.NonNull;
import java.util.HashMap;
import java.util.Map;

public final class RegistryBuilder implements EncoderConfig {

  public static final int FLAGS_NONE = 0;

  private static final ObjectEncoder DEFAULT_ENCODER = FallbackEncoder.INSTANCE;

  private final Map<Class<?>, ObjectEncoder> encoders = new HashMap<>();
  private final Map<Class<?>, ValueEncoder> factories = new HashMap<>();

  private final ObjectEncoder defaultEncoder = DEFAULT_ENCODER;

  @NonNull
  @Override
  public EncoderConfig registerEncoder(@NonNull Class cls, @NonNull ValueEncoder valueEncoder) {
    // Each registration removes the other kind for that class, so a class sits in at most one map;
    // the last call wins.
    factories.put(cls, valueEncoder);
    encoders.remove(cls);
    return this;
  }

  @NonNull
  @Override
  public EncoderConfig registerEncoder(@NonNull Class cls, @NonNull ObjectEncoder objectEncoder) {
    encoders.put(cls, objectEncoder);
    factories.remove(cls);
    return this;
  }

  public MessageEncoder build() {
    // Copying keeps later registrations out of an already built MessageEncoder.
    return new MessageEncoder(new HashMap<>(encoders), new HashMap<>(factories), defaultEncoder);
  }
}
