/*
 * Passes recording events from a RecordingListener source to the DirectChatFragment it was built
 * with, covering errors, progress, volume peaks, start, and the result of saving the file.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import recording.RecordingListener;

public final class RecordingCallback implements RecordingListener {

   /**
    * Set once by the package-private constructor, and every callback acts on this fragment
    * instance.
    */
   final DirectChatFragment fragment;

   static {
       NativeUtil.classes2Ini0(197);
   }

   RecordingCallback(final DirectChatFragment fragment) {
     this.fragment = fragment;
   }

   @Override
   public native void onError(Integer msg, String err);

   @Override
   public native void onProgress(Integer per);

   @Override
   public native void onVolume(Integer... PeakVolume);

   @Override
   public native void onRecordStarted();

   @Override
   public native void onFileSaved(String fileName, String filePath, boolean isSuccess);
}
