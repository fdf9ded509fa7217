/*
 * Passes taps on rows of the speaking question list bottom sheet to the question list activity.
 * The class stores only the activity it was built with, and onClickItem is native, so the tapped
 * position is handled outside Java.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.dialog.SpeakingQuestionListBottomSheetDialog;

public final class CommonSpeakingQuestionListActivity$ItemClickListener implements SpeakingQuestionListBottomSheetDialog.ListCallback {

    final CommonSpeakingQuestionListActivity activity;

    static {
        NativeUtil.classes2Ini0(13);
    }

    CommonSpeakingQuestionListActivity$ItemClickListener(CommonSpeakingQuestionListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public native void onClickItem(int position);
}
