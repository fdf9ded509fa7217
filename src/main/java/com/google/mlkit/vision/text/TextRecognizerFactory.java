/*
 * Creates a recognizer by getting TextRecognizerProvider from the shared MlKitContext instance and
 * passing it the options; the private constructor prevents instances.
 */
package com.google.mlkit.vision.text;

import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.vision.text.internal.TextRecognizerProvider;

import annotations.NonNull;

public class TextRecognizerFactory {
   private TextRecognizerFactory() {
   }

   @NonNull
   public static TextRecognizer createRecognizer(@NonNull TextRecognizerOptions textRecognizerOptions) {
      return MlKitContext.getInstance().get(TextRecognizerProvider.class).create(textRecognizerOptions);
   }
}
