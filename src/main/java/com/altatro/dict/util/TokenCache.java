package com.altatro.dict.util;

/**
 * The session of Google's web translator: its session id and build label, and when it was fetched.
 */
public class TokenCache {
    public final String sessionId;
    public final String buildLabel;
    public final long createdAt;

    public TokenCache(String sessionId, String buildLabel) {
        this.sessionId = sessionId;
        this.buildLabel = buildLabel;
        this.createdAt = System.currentTimeMillis();
    }
}
