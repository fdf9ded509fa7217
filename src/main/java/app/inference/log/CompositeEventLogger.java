/*
 * Passes each event batch to every logger in its list. The list gets a CctEventSender only when
 * the options enable CCT; otherwise it stays empty and log does nothing.
 */
package app.inference.log;

import android.content.Context;

import app.meta.KeepOtherwise;
import java.util.ArrayList;
import java.util.List;

public final class CompositeEventLogger implements EventLogger {
  @KeepOtherwise
  final List<EventLogger> loggers = new ArrayList<>();

  public CompositeEventLogger(Context context, LoggerOptions cloudLoggingOptions) {
    if (cloudLoggingOptions.isCctEnabled()) {
      this.loggers.add(new CctEventSender(context, cloudLoggingOptions));
    }
  }

  @Override
  public final void log(EventBatch events) {
    for (EventLogger logger : this.loggers) {
      logger.log(events);
    }
  }
}
