/*
 * Supplies a transport for the "FIREBASE_ML_SDK" stream that carries byte[] payloads with protobuf
 * encoding. Each payload passes through ByteArrayIdentityFunction.INSTANCE.
 */
package app.telemetry;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;

public final class ProtoTransportSupplier implements Provider {
    public final TransportFactory transport;

    public ProtoTransportSupplier(TransportFactory transport) {
        this.transport = transport;
    }

    @Override
    public final Object get() {
        // Each call requests the transport from the factory again, with the same arguments each
        // time.
        return this.transport.getTransport("FIREBASE_ML_SDK", byte[].class, Encoding.of("proto"), ByteArrayIdentityFunction.INSTANCE);
    }
}
