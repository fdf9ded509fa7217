package app.detector.logging;

import app.transport.Encoding;
import app.transport.TransportFactory;
import app.util.Supplier;

/**
 * Supplies a transport for byte[] payloads with "proto" encoding, taken from the injected factory.
 */
public final class MlSdkTransportProvider implements Supplier {
    public final TransportFactory transport;

    public MlSdkTransportProvider(TransportFactory transportFactory) {
        this.transport = transportFactory;
    }

    /**
     * Each call asks the factory again, and nothing is cached here.
     */
    @Override // app.util.Supplier
    public final Object get() {
        TransportFactory transportFactory = this.transport;
        Encoding encoding = Encoding.of("proto");
        ByteArrayTransform byteArrayTransform = ByteArrayTransform.INSTANCE;
        return transportFactory.getTransport("FIREBASE_ML_SDK", byte[].class, encoding, byteArrayTransform);
    }
}
