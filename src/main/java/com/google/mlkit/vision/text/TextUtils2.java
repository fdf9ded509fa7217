/*
 * Its only member is a private constructor, blocking outside instantiation.
 */
package com.google.mlkit.vision.text;

public final class TextUtils2 {
   private TextUtils2() {
   }
}
