/*
 * Builds transports once, lazily, and sends each EventReader's serialized payload as a
 * datatransport Event. The constructor sets up the runtime and the transport suppliers, creating
 * the JSON one only when the destination supports that encoding. configure then picks a transport,
 * and chooseEvent wraps the payload.
 */
package app.telemetry;

import android.content.Context;
import app.meta.KeepOtherwise;
import app.meta.Nullable2;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.firebase.components.Lazy;
import com.google.firebase.inject.Provider;

/**
 * Sends each event through the transport chosen by settings.getFirelogEventType(). Index 0 uses JSON and any
 * other value uses protobuf.
 */
public final class EventLogger implements EncoderConfigurator {

    private final FirelogOptions settings;
    private final Provider protoTransport;
    @Nullable2
    private Provider jsonTransport;

    public EventLogger(Context context, FirelogOptions settings) {
        this.settings = settings;

        CCTDestination transportConfig = CCTDestination.INSTANCE;
        // The runtime must be initialized before getInstance is called, or getInstance throws.
        TransportRuntime.initialize(context);
        TransportFactory transport = TransportRuntime.getInstance().newFactory(transportConfig);
        if (transportConfig.getSupportedEncodings().contains(Encoding.of("json"))) {
            // Lazy defers building the transport until the first get and then reuses it. If the
            // destination lacks json, this field stays null.
            this.jsonTransport = new Lazy<>(new JsonTransportSupplier(transport));
        }

        this.protoTransport = new Lazy<>(new ProtoTransportSupplier(transport));
    }

    @KeepOtherwise
    static Event chooseEvent(FirelogOptions settings, EventReader reader) {
        int index = settings.getFirelogEventType();
        // A non-zero source kind yields a data event and zero yields a telemetry event. Both
        // serialize with the same event type index and false.
        if (reader.getSourceKind() != 0) {
            return Event.ofData(reader.serialize(index, false));
        }

        return Event.ofTelemetry(reader.serialize(index, false));
    }

    @Override
    public final void configure(EventReader reader) {
        if (this.settings.getFirelogEventType() == 0) {
            Provider json = this.jsonTransport;
            // With event type 0 and no JSON transport, nothing is sent and no error is raised.
            if (json != null) {
                Transport jsonUpload = (Transport) json.get();
                Event jsonEvent = chooseEvent(this.settings, reader);
                jsonUpload.send(jsonEvent);
            }
        } else {
            Transport protoUpload = (Transport) this.protoTransport.get();
            Event protoEvent = chooseEvent(this.settings, reader);
            protoUpload.send(protoEvent);
        }
    }
}
