/*
 * Wraps TextElement construction as a Function, so ListTransforms can turn each TextElementParcel
 * into a TextElement using the matrix held here.
 */
package com.google.mlkit.vision.text;

import android.graphics.Matrix;

import com.google.android.gms.internal.mlkit_vision_text_common.Function;
import com.google.android.gms.internal.mlkit_vision_text_common.TextElementParcel;

public final class TextElementMapper implements Function {
   public final Matrix matrix;

   public TextElementMapper(Matrix matrix) {
      this.matrix = matrix;
   }

   @Override
   public final Object apply(Object obj) {
      return new RecognizedText.TextElement((TextElementParcel) obj, this.matrix);
   }
}
