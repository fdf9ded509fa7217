/*
 * Wraps TextSymbol construction as a Function, so ListTransforms can turn each TextSymbolParcel
 * into a TextSymbol using the matrix held here.
 */
package com.google.mlkit.vision.text;

import android.graphics.Matrix;

import com.google.android.gms.internal.mlkit_vision_text_common.Function;
import com.google.android.gms.internal.mlkit_vision_text_common.TextSymbolParcel;

public final class TextSymbolMapper implements Function {
   public final Matrix matrix;

   public TextSymbolMapper(Matrix matrix) {
      this.matrix = matrix;
   }

   @Override
   public final Object apply(Object obj) {
      return new RecognizedText.TextSymbol((TextSymbolParcel) obj, this.matrix);
   }
}
