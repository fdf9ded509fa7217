package app.telemetry;

import transport.Encoding;
import transport.TransportFactory;
import inject.Supplier;

public final class JsonTransportSupplier implements Supplier {
    public final TransportFactory transport;

    public JsonTransportSupplier(TransportFactory transport) {
        this.transport = transport;
    }

    /**
     * Each call asks the factory again for a byte[] transport with JSON encoding.
     */
    @Override
    public final Object get() {
        return this.transport.getTransport("FIREBASE_ML_SDK", byte[].class, Encoding.of("json"), ByteArrayTransform.INSTANCE);
    }
}
