/*
 * Supplies a transport for the "FIREBASE_ML_SDK" stream that carries byte[] payloads with JSON
 * encoding. Each payload passes through ByteArrayTransform.INSTANCE.
 */
package app.telemetry;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;

public final class JsonTransportSupplier implements Provider {
    public final TransportFactory transport;

    public JsonTransportSupplier(TransportFactory transport) {
        this.transport = transport;
    }

    @Override
    public final Object get() {
        // Each call asks the factory for a transport again, with the same name, payload type,
        // encoding and transform each time.
        return this.transport.getTransport("FIREBASE_ML_SDK", byte[].class, Encoding.of("json"), ByteArrayTransform.INSTANCE);
    }
}
