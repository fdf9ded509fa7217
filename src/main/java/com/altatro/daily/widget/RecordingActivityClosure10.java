/*
 * When its dialog is dismissed, flags the activity's evaluation as cancelled, passes a null result
 * to its voice-evaluation handler and shows a cancellation toast.
 */
package com.altatro.daily.widget;

import android.content.DialogInterface;

import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

class RecordingActivityClosure10 implements DialogInterface.OnDismissListener {
	final RecordingActivity activity;
	RecordingActivityClosure10(final RecordingActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onDismiss(DialogInterface dialog) {
		activity.cancleEvaluation = true;
		activity.onVoiceEvaluationResult( null);
		EuUtil.showToast(activity, R.string.stringEvaluationCancelled);
	}
}
