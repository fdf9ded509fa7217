package com.kf5.sdk.ticket.entity;

/**
 * Stand-in for the kf5 SDK's ticket field (support-chat SDK, outside code, not served): one field of a
 * support ticket as the server describes it, a name and its value.
 */
public class UserField {
    private final String name;
    private final String value;

    public UserField(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
