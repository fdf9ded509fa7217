package com.google.firebase.inject;

/**
 * Stand-in for firebase-components' Provider (not on the class path): hands out a value on demand.
 */
public interface Provider<T> {
    T get();
}
