/*
 * Callback that receives one EventData payload for each event it handles.
 */
package app.proto;

public interface EventHandler {
    void handleEvent(EventData payload);
}
