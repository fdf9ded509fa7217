package com.google.mlkit.vision.text.internal;

/**
 * TextRecognizerProvider, as its users in this package name it. Its users hold, cast or pass it, and call no member of it.
 */
public final class TextRecognizerProvider {
}
