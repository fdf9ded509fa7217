package app.issues;

import annotations.NonNull;

import tokens.TypeTokens;

/**
 * Holds the shared type token for {@link BlockingIssue}.
 */
public final class IssueTypeHolder {

    /**
     * The anonymous subclass keeps the BlockingIssue type argument at runtime; one instance is
     * shared by every caller.
     */
    @NonNull
    private static final TypeTokens.TypeToken<BlockingIssue> typeToken = new TypeTokens.TypeToken<BlockingIssue>() {};

    @NonNull
    public static final TypeTokens.TypeToken<BlockingIssue> getTypeToken() {
        return typeToken;
    }
}
