/*
 * Serves text recognition behind a stub interface using a native pipeline. initialize must run
 * before recognize: it loads the native library and builds the pipeline, and recognize throws
 * RemoteException while no pipeline exists. release closes the pipeline and clears it, so a later
 * initialize builds a new one. A failed pipeline status is rethrown as its own stored throwable
 * through sneakyThrow.
 */
package com.google.mlkit.vision.text.bundled.common;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.BlockResultParcel;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.ImageMetadataParcel;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.TextRecognizerStub;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.TextResultParcel;
import com.google.mlkit.vision.text.pipeline.Pipeline;
import com.google.mlkit.vision.text.pipeline.PipelineStatus;
import com.google.mlkit.vision.text.pipeline.RecognizerOptionsBase;
import com.google.mlkit.vision.text.pipeline.ResultsBase;

import annotations.Nullable2;

final class BundledTextServiceImpl extends TextRecognizerStub {
   private final Context context;
   private final String modelDir;
   @Nullable2
   private final String modelName;
   @Nullable2
   private Pipeline pipeline;
   @Nullable2
   private final String secondaryModel;

   /**
    * modelName and secondaryModel may be null; initialize turns a null secondary model into an
    * empty string before use.
    */
   BundledTextServiceImpl(Context context, String modelDir, @Nullable2 String modelName, @Nullable2 String secondaryModel) {
      this.context = context;
      this.modelDir = modelDir;
      this.modelName = modelName;
      this.secondaryModel = secondaryModel;
   }

   @Override
   public final TextResultParcel recognize(IObjectWrapper image, ImageMetadataParcel metadata) throws RemoteException {
      Pipeline current = this.pipeline;
      if (current == null) {
         throw new RemoteException("Process is started without initiation.");
      } else {
         ResultsBase results = Preconditions.checkNotNull(current).process(image, metadata, true);
         PipelineStatus status = results.getStatus();
         // On a failed status the stored error is thrown unchanged instead of returning a result.
         if (!status.isSuccess()) {
            throw sneakyThrow((Throwable) status.getError().get());
         } else {
            return results.getResult();
         }
      }
   }

   @Override
   public final void initialize() throws RemoteException {
      // Does nothing while a pipeline exists, so the library load and the build happen once for
      // each pipeline.
      if (this.pipeline == null) {
         System.loadLibrary("mlkit_google_ocr_pipeline");
         String secondary = this.secondaryModel;
         // Null and empty both become "", so the builder never receives null for the secondary
         // model.
         if (secondary == null || secondary.isEmpty()) {
            secondary = "";
         }

         RecognizerOptionsBase.Builder builder = RecognizerOptionsBase.newBuilder(this.modelDir, this.modelName, secondary);
         this.pipeline = Pipeline.create(this.context, builder.build());
         // Checking the status right after creation makes a setup error surface from initialize
         // itself.
         PipelineStatus status = this.pipeline.getStatus();
         if (!status.isSuccess()) {
            throw sneakyThrow((Throwable) status.getError().get());
         }
      }
   }

   @Override
   public final BlockResultParcel[] recognizeBitmap(IObjectWrapper image, ImageMetadataParcel metadata) throws RemoteException {
      // This service does not support the bitmap path; every call throws.
      throw new RemoteException("#recognizeBitmap should not be triggered from text thick client.");
   }

   @Override
   public final void release() {
      Pipeline current = this.pipeline;
      if (current != null) {
         current.close();
         // Clearing the field makes recognize throw until initialize runs again, and makes a
         // second release do nothing.
         this.pipeline = null;
      }

   }

   // Rethrows any throwable, checked or not, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is unchecked and erased, so the original throwable propagates unwrapped; the
      // RuntimeException return type only lets callers write throw before the call.
      throw (T) thrown;
   }
}
