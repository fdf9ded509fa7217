package com.kf5.sdk.im.entity;

/**
 * Stand-in for the kf5 SDK's chat agent (support-chat SDK, outside code, not served): the support
 * agent's shown name.
 */
public class Agent {
    private final String displayName;

    public Agent(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
