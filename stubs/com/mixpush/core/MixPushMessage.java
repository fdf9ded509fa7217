/*
 * Stand-in for the MixPush library's message (vendor push channels): a pushed notification's title and payload.
 * No push service is here, so none arrives; the members keep the names that the app's handlers call.
 */
package com.mixpush.core;

public class MixPushMessage {
    private String title;
    private String payload;

    public MixPushMessage(String title, String payload) {
        this.title = title;
        this.payload = payload;
    }

    /** The title. */
    public String OooO0o0() {
        return title;
    }

    /** The payload (JSON). */
    public String OooO0O0() {
        return payload;
    }
}
