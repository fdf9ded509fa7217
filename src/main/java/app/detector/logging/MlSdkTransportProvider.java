/*
 * Supplies a transport from the stored TransportFactory under the name "FIREBASE_ML_SDK", carrying
 * byte[] payloads with "proto" encoding and ByteArrayTransform as the transformer.
 */
package app.detector.logging;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;

public final class MlSdkTransportProvider implements Provider {
    public final TransportFactory transport;

    public MlSdkTransportProvider(TransportFactory transportFactory) {
        this.transport = transportFactory;
    }

    @Override
    public final Object get() {
        // Each get() call asks the factory again; this class caches nothing.
        TransportFactory transportFactory = this.transport;
        Encoding encoding = Encoding.of("proto");
        ByteArrayTransform byteArrayTransform = ByteArrayTransform.INSTANCE;
        return transportFactory.getTransport("FIREBASE_ML_SDK", byte[].class, encoding, byteArrayTransform);
    }
}
