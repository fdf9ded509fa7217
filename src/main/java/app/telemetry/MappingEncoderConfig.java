/*
 * Collects object and value encoders per class and builds an ObjectEncoderRegistry from them.
 * Types with no registered encoder fall back to DefaultEncoder.
 */
package app.telemetry;

import app.meta.NonNull;
import java.util.HashMap;
import java.util.Map;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.config.EncoderConfig;

public final class MappingEncoderConfig implements EncoderConfig {
    public static final int DEFAULT_FLAGS;
    private static final ObjectEncoder DEFAULT_ENCODER;
    private final Map objectEncoders = new HashMap();
    private final Map valueEncoders = new HashMap();
    private final ObjectEncoder fallbackEncoder;

    static {
        DEFAULT_FLAGS = 0;
        DefaultEncoder defaultEncoder = DefaultEncoder.INSTANCE;
        DEFAULT_ENCODER = defaultEncoder;
    }

    public MappingEncoderConfig() {
        this.fallbackEncoder = DEFAULT_ENCODER;
    }

    @Override
    @NonNull
    public final EncoderConfig registerEncoder(@NonNull Class type, @NonNull ValueEncoder encoder2) {
        // Registering a value encoder removes any object encoder for the same type, so each type
        // keeps at most one encoder and the latest registration wins. For example, registering an
        // ObjectEncoder and then a ValueEncoder for the same class leaves only the ValueEncoder.
        this.valueEncoders.put(type, encoder2);
        this.objectEncoders.remove(type);
        return this;
    }

    @Override
    @NonNull
    public final EncoderConfig registerEncoder(@NonNull Class type, @NonNull ObjectEncoder encoder2) {
        // Registering again with the same kind replaces the earlier entry through HashMap.put.
        this.objectEncoders.put(type, encoder2);
        this.valueEncoders.remove(type);
        return this;
    }

    public final ObjectEncoderRegistry build() {
        // Both maps are copied into new HashMaps, so registrations made after build() do not
        // change a registry that has already been built.
        ObjectEncoderRegistry encoderRegistry = new ObjectEncoderRegistry(new HashMap(this.objectEncoders), new HashMap(this.valueEncoders), this.fallbackEncoder);
        return encoderRegistry;
    }
}
