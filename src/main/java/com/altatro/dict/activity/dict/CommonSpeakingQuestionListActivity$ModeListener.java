/*
 * Receives check-state changes from a CompoundButton on behalf of the question list activity. The
 * native onCheckedChanged gets the button and its new state, and the listener keeps only the
 * activity reference.
 */
package com.altatro.dict.activity.dict;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

public final class CommonSpeakingQuestionListActivity$ModeListener implements CompoundButton.OnCheckedChangeListener {

    final CommonSpeakingQuestionListActivity activity;

    static {
        NativeUtil.classes2Ini0(567);
    }

    CommonSpeakingQuestionListActivity$ModeListener(CommonSpeakingQuestionListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
}
