package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

/**
 * TextResultParcel, as its users in this package name it. Its users hold, cast or pass it, and call no member of it.
 */
public final class TextResultParcel {
}
