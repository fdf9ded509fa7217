package com.kf5.sdk.ticket.entity;

/**
 * Stand-in for the kf5 SDK's reply state (support-chat SDK, outside code, not served).
 */
public enum MessageStatus {
    SENDING, SUCCESS, FAILED
}
