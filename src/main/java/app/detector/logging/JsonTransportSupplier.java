/*
 * Wraps a TransportFactory as a Firebase Provider. Each get call asks the factory for the
 * FIREBASE_ML_SDK transport carrying byte[] payloads with JSON encoding and BytesIdentityFunction
 * as the transformer.
 */
package app.detector.logging;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;

/** Creates the transport instance for JSON-encoded byte array events. */
public final class JsonTransportSupplier implements Provider {
  public final TransportFactory transport;

  public JsonTransportSupplier(TransportFactory transport) {
    this.transport = transport;
  }

  @Override
  public final Object get() {
    TransportFactory transportFactory = this.transport;
    Encoding of = Encoding.of("json");
    BytesIdentityFunction bytesIdentityFunction = BytesIdentityFunction.INSTANCE;
    return transportFactory.getTransport("FIREBASE_ML_SDK", byte[].class, of, bytesIdentityFunction);
  }
}
