/*
 * Turns an object into bytes by running a ProtoWriter over an in-memory stream with the stored
 * object encoders, value encoders and fallback encoder.
 */
package app.telemetry;

import app.meta.NonNull;
import com.google.firebase.encoders.ObjectEncoder;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

public final class ObjectEncoderRegistry {

    private final Map objectEncoders;
    private final Map valueEncoders;
    private final ObjectEncoder fallbackEncoder;

    ObjectEncoderRegistry(Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    @NonNull
    public final byte[] encode(@NonNull Object obj) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // A fresh writer and stream are made on each call, so no output carries over between
        // calls. On IOException, the bytes written so far are returned, which may be none.
        try {
            new ProtoWriter(outputStream, this.objectEncoders, this.valueEncoders, this.fallbackEncoder).write(obj);
        } catch (IOException e) {
            // do nothing
        }
        return outputStream.toByteArray();
    }
}
