/*
 * Runnable that pairs a CameraCaptureActivity with a ListenableFuture for a ProcessCameraProvider,
 * and run is native. It keeps the future itself, not its value, so run sees whatever state the
 * future is in when it executes.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CameraCaptureActivity;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;

public final class CameraCaptureRunnable2 implements Runnable {
   public final CameraCaptureActivity activity;
   public final ListenableFuture<ProcessCameraProvider> source;

   static {
      NativeUtil.classes2Ini0(1409);
   }

   /**
    * Nothing checks that the future is done; it may still be pending when stored.
    */
   public CameraCaptureRunnable2(CameraCaptureActivity activity, ListenableFuture<ProcessCameraProvider> source) {
      this.activity = activity;
      this.source = source;
   }

   @Override
   public final native void run();
}
