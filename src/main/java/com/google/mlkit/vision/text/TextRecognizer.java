/*
 * Declares the recognizer contract: process turns either image type into a Task of RecognizedText,
 * and close is bound to the destroy event, so an observer registered with a lifecycle closes it
 * there.
 */
package com.google.mlkit.vision.text;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.common.api.HasFeatures;
import com.google.android.gms.tasks.Task;
import com.google.android.odml.image.MlImage;
import com.google.mlkit.vision.common.VisionImage;

import annotations.NonNull;
import detection.Detector;

public interface TextRecognizer extends Detector<RecognizedText>, HasFeatures {
   @Override
   @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
   void close();

   @NonNull
   Task<RecognizedText> process(@NonNull VisionImage image);

   @NonNull
   Task<RecognizedText> process(@NonNull MlImage image);
}
