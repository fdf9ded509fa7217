package com.google.android.gms.common.api;

/**
 * The result of an API call: it carries the call's Status.
 */
public interface return_ {
    /**
     * Returns the Status of the call this result came from.
     */
    Status OooOOOo();
}
