package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import com.altatro.dict.R;

public class SegmentedRadioGroup extends RadioGroup {

	public SegmentedRadioGroup(final Context context) {
		super(context);
	}

	public SegmentedRadioGroup(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}


	/*
	 * This method changes the buttons on the fly in order to visually group
	 * them terming a segmented control.
	 */
	private void changeButtonsImages() {
		int count = super.getChildCount();
		if (count > 1) {
			// Change background of first button
			super.getChildAt(0).setBackgroundResource(R.drawable.segment_left);
			for (int i = 1; i < count - 1; i++) {

				super.getChildAt(i).setBackgroundResource(R.drawable.segment_middle);
			}

			// Change background of last button
			super.getChildAt(count - 1).setBackgroundResource(R.drawable.segment_right);
		} else if (count == 1) {
			// if RadioGroup has only 1 element, use the single-button background
			super.getChildAt(0).setBackgroundResource(R.drawable.segment_single);
		}

	}

	@Override
	protected void onFinishInflate() {
		// first let the view finish inflation
		super.onFinishInflate();
		// and then modify the buttons
		changeButtonsImages();
	}

}
