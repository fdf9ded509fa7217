/*
 * Sends event batches through the Google datatransport runtime to a CCT destination. The
 * constructor initializes the runtime with the given context and builds a transport factory for
 * that destination. From the factory it wraps a proto transport in a Lazy provider. It wraps a
 * JSON transport the same way, but only when the destination lists JSON among its supported
 * encodings. log chooses between the two by the options' encoding mode and uses buildRequest to
 * turn the batch into an Event with that same mode, so the payload matches the chosen transport.
 */
package app.inference.log;

import android.content.Context;
import app.meta.KeepOtherwise;
import app.meta.Nullable2;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.firebase.components.Lazy;
import com.google.firebase.inject.Provider;
import java.util.Set;

public final class CctEventSender implements EventLogger {
    private final Provider protoSender;
    /**
     * Read on every log call, so its encoding mode decides per batch which transport is used and
     * how the payload is built.
     */
    private final LoggerOptions connectivity;
    @Nullable2
    private Provider jsonSender;

    public CctEventSender(Context context, LoggerOptions loggerOptions) {
        this.connectivity = loggerOptions;
        CCTDestination destination = CCTDestination.OooOO0;
        // Initialization has to come before getInstance, because the runtime instance is only
        // available once it has been set up with a context.
        TransportRuntime.initialize(context);
        TransportFactory transportFactory = TransportRuntime.getInstance().newFactory(destination);
        Set supportedEncodings = destination.getSupportedEncodings();
        Encoding jsonEncoding = Encoding.of("json");
        // The JSON sender exists only when the destination accepts JSON
        if (supportedEncodings.contains(jsonEncoding)) {
            this.jsonSender = new Lazy<>(new JsonTransportProvider(transportFactory));
        }
        // Created unconditionally, so every non-zero encoding mode always has a transport to use.
        this.protoSender = new Lazy<>(new ProtoTransportProvider(transportFactory));
    }

    @KeepOtherwise
    static Event buildRequest(LoggerOptions loggerOptions, EventBatch eventBatch) {
        // Builds the payload from the options' encoding mode, with false as the second argument,
        // and wraps it with Event.OooO0oO.
        return Event.OooO0oO(eventBatch.buildPayload(loggerOptions.getEncodingMode(), false));
    }

    @Override // app.inference.log.EventLogger
    public final void log(EventBatch eventBatch) {
        // Mode 0 selects JSON. If the JSON sender was never created, the batch is dropped and
        // nothing is sent or thrown. Any other mode, for example 1, goes to the proto sender.
        if (this.connectivity.getEncodingMode() == 0) {
            Provider sender = this.jsonSender;
            if (sender != null) {
                Transport transport = (Transport) sender.get();
                Event event = buildRequest(this.connectivity, eventBatch);
                transport.send(event);
                return;
            }
            return;
        }
        Transport transport2 = (Transport) this.protoSender.get();
        Event event2 = buildRequest(this.connectivity, eventBatch);
        transport2.send(event2);
    }
}
