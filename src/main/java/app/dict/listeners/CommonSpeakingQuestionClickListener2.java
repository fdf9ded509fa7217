/*
 * Click handler bound to a CommonSpeakingQuestionListActivity; the activity is set once in the
 * constructor, and the native onClick receives the clicked view.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CommonSpeakingQuestionListActivity;

public final class CommonSpeakingQuestionClickListener2 implements View.OnClickListener {
  public final CommonSpeakingQuestionListActivity activity;

  static {
    NativeUtil.classes2Ini0(1617);
  }

  public CommonSpeakingQuestionClickListener2(CommonSpeakingQuestionListActivity activity) {
    this.activity = activity;
  }

  @Override
  public final native void onClick(View v);
}
