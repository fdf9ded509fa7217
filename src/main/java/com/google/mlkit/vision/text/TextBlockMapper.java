/*
 * Wraps TextBlock construction as a Function, so ListTransforms can turn each TextBlockParcel into
 * a TextBlock using the matrix stored here.
 */
package com.google.mlkit.vision.text;

import android.graphics.Matrix;

import com.google.android.gms.internal.mlkit_vision_text_common.Function;
import com.google.android.gms.internal.mlkit_vision_text_common.TextBlockParcel;

public final class TextBlockMapper implements Function {
   public final Matrix matrix;

   public TextBlockMapper(Matrix matrix) {
      this.matrix = matrix;
   }

   @Override
   public final Object apply(Object obj) {
      return new RecognizedText.TextBlock((TextBlockParcel) obj, this.matrix);
   }
}
