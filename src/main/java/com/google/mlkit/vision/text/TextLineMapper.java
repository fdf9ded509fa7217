/*
 * Wraps TextLine construction as a Function for ListTransforms. It reads the angle and confidence
 * from each TextLineParcel and passes them, with the stored matrix, to the TextLine constructor.
 */
package com.google.mlkit.vision.text;

import android.graphics.Matrix;

import com.google.android.gms.internal.mlkit_vision_text_common.Function;
import com.google.android.gms.internal.mlkit_vision_text_common.TextLineParcel;

public final class TextLineMapper implements Function {
   public final Matrix matrix;

   public TextLineMapper(Matrix matrix) {
      this.matrix = matrix;
   }

   @Override
   public final Object apply(Object obj) {
      TextLineParcel line = (TextLineParcel) obj;
      return new RecognizedText.TextLine(line, this.matrix, line.getAngle(), line.getConfidence());
   }
}
