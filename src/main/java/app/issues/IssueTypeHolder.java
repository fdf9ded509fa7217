package app.issues;

import annotations.NonNull;

import com.google.gson.reflect.TypeToken;

/**
 * Holds the shared type token for {@link BlockingIssue}.
 */
public final class IssueTypeHolder {

    /**
     * The anonymous subclass keeps the BlockingIssue type argument at runtime; one instance is
     * shared by every caller.
     */
    @NonNull
    private static final TypeToken<BlockingIssue> typeToken = new TypeToken<BlockingIssue>() {};

    @NonNull
    public static final TypeToken<BlockingIssue> getTypeToken() {
        return typeToken;
    }
}
