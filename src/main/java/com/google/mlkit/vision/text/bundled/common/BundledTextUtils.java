/*
 * Its only member is a private constructor, blocking outside instantiation.
 */
package com.google.mlkit.vision.text.bundled.common;

public final class BundledTextUtils {
   private BundledTextUtils() {
   }
}
