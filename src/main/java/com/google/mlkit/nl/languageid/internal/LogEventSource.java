package com.google.mlkit.nl.languageid.internal;

import app.telemetry.EventReader;

/**
 * Makes a language-id log event on demand, so that OptionalModuleLogger.logThrottled builds one
 * only when the event is not throttled.
 */
public interface LogEventSource {
    /**
     * Build the event here, not before the call; it may not be needed.
     */
    EventReader createEvent();
}
