/*
 * Sends recognizer results as events to a CCT destination through the data transport runtime. The
 * constructor builds one transport factory and wraps it in two suppliers: a JSON one, made only
 * when the destination supports json, and a default one. onResult picks a supplier by the
 * configured mode and sends the payload that buildPayload makes.
 */
package vision.text.internal;

import android.content.Context;

import app.meta.KeepOtherwise;
import app.meta.Nullable2;
import com.google.android.datatransport.cct.CCTDestination;
import inject.Supplier;
import lazy.Memoizer;
import transport.Encoding;
import transport.EventPayload;
import transport.EventTransport;
import transport.TransportFactory;
import transport.runtime.TransportRuntime;

public final class CctEventSender implements ResultCallback {
    private final RecognizerOptions config;
    private final Supplier defaultTransport;
    /**
     * Stays null when the destination does not support json, and then results in mode 0 are not
     * sent.
     */
    @Nullable2
    private Supplier jsonTransport;

    public CctEventSender(Context context, RecognizerOptions recognizerOptions) {
        this.config = recognizerOptions;
        CCTDestination destination = CCTDestination.OooOO0;
        // This must run before getInstance, which fails if the runtime has not been set up from a
        // context.
        TransportRuntime.initialize(context);
        TransportFactory newFactory = TransportRuntime.getInstance().newFactory(destination);
        if (destination.getSupportedEncodings().contains(Encoding.of("json"))) {
            this.jsonTransport = new Memoizer(new JsonTransportFactory(newFactory));
        }
        this.defaultTransport = new Memoizer(new DefaultTransportFactory(newFactory));
    }

    @KeepOtherwise
    static EventPayload buildPayload(RecognizerOptions recognizerOptions, RecognizerResult recognizerResult) {
        int mode = recognizerOptions.getMode();
        // The result's flag picks the format, not the mode. Flag 1 gives a proto payload and flag
        // 0 a JSON one, and both use the same getPayload(mode, false) value.
        if (recognizerResult.getFlag() != 0) {
            return EventPayload.ofProto(recognizerResult.getPayload(mode, false));
        }
        return EventPayload.ofJson(recognizerResult.getPayload(mode, false));
    }

    @Override
    public final void onResult(RecognizerResult recognizerResult) {
        // Mode 0 goes only to the JSON transport. Any other mode, such as 1, uses the default
        // transport.
        if (this.config.getMode() == 0) {
            Supplier supplier = this.jsonTransport;
            if (supplier != null) {
                ((EventTransport) supplier.get()).send(buildPayload(this.config, recognizerResult));
            }
        } else {
            ((EventTransport) this.defaultTransport.get()).send(buildPayload(this.config, recognizerResult));
        }
    }
}
