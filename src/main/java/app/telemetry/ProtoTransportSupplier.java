package app.telemetry;

import transport.Encoding;
import transport.TransportFactory;
import inject.Supplier;

public final class ProtoTransportSupplier implements Supplier {
    public final TransportFactory transport;

    public ProtoTransportSupplier(TransportFactory transport) {
        this.transport = transport;
    }

    @Override
    public final Object get() {
        // Each call asks the factory again for a byte[] transport with proto encoding.
        return this.transport.getTransport("FIREBASE_ML_SDK", byte[].class, Encoding.of("proto"), ByteArrayIdentityFunction.INSTANCE);
    }
}
