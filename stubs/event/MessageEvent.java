package event;

/**
 * Stand-in for the kf5 SDK's chat message event (support-chat SDK, outside code): a message was sent
 * from or received into the chat screen.
 */
public enum MessageEvent {
    SENT, RECEIVED
}
