package com.altatro.dict;

/**
 * Build flags that the network client reads.
 */
public final class AppFlags {
    /** Whether the version in the user agent carries the build's suffix; off in this build. */
    public static boolean appendVersionSuffix;

    /**
     * Holds flags only. appendVersionSuffix starts false and nothing here sets it.
     */
    private AppFlags() {
    }
}
