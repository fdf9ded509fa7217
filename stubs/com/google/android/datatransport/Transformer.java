package com.google.android.datatransport;

/**
 * Stand-in for the transport library's Transformer (transport-api is not on the class path): turns
 * an event payload into the bytes that are sent.
 */
public interface Transformer<T, U> {
    U apply(T input);
}
