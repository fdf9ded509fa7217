/*
 * Passes each LogEvent to every listener in the list, in the order they were added. The
 * constructor adds at most one listener, a TransportLogUploader, and only when the EncoderConfig
 * reports Firelog as enabled, so with Firelog disabled log does nothing.
 */
package app.detector.logging;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class CompositeEventListener implements EventListener {
    @annotations.VisibleForTesting
    final List listeners = new ArrayList();

    public CompositeEventListener(Context context, EncoderConfig encoderConfig) {
        if (encoderConfig.isFirelogEnabled()) {
            this.listeners.add(new TransportLogUploader(context, encoderConfig));
        }
    }

    @Override
    public final void log(LogEvent logEvent) {
        for (EventListener eventListener : (List<EventListener>) this.listeners) {
            eventListener.log(logEvent);
        }
    }
}
