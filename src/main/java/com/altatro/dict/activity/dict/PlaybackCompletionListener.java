/*
 * MediaPlayer completion callback tied to one ItemClickListener, so the end of playback is handled
 * with that listener's state in reach.
 */
package com.altatro.dict.activity.dict;

import android.media.MediaPlayer;

import androidx.core.app.NativeUtil;

class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
  final AnnotateEditActivity.ItemClickListener listener;

  static {
    NativeUtil.classes2Ini0(135);
  }

  PlaybackCompletionListener(final AnnotateEditActivity.ItemClickListener listener) {
    this.listener = listener;
  }

  @Override
  public native void onCompletion(MediaPlayer p0);
}
