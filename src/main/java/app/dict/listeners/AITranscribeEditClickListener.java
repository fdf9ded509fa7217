/*
 * Click handler for an AITranscribeEditActivity: Android calls the native onClick on the main
 * thread when a view it is set on is clicked, and passes that view in.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AITranscribeEditActivity;

public final class AITranscribeEditClickListener implements View.OnClickListener {
  public final AITranscribeEditActivity activity;

  static {
    NativeUtil.classes2Ini0(1643);
  }

  public AITranscribeEditClickListener(AITranscribeEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public final native void onClick(View v);
}
