/*
 * Rebuilds the answer grid for the current page. Image pages get two columns, 8dp spacing, a
 * hidden top line, a faded grid with no click listener and a visible progress layout. Text pages
 * get one column, no spacing, a visible top line, a full-opacity grid and the activity as click
 * listener. The example-count indicator is then reset, and a new grid adapter replaces the old
 * one. Any exception is printed and otherwise ignored.
 */
package com.altatro.recite.activity.recite;

import android.annotation.TargetApi;

import com.altatro.recite.AppResources;
import com.altatro.recite.util.DialogUtils;
import com.altatro.recite.util.ListUtils;
import com.altatro.recite.util.async.observer.CardObservable;

final class ReciteActivityClosure7 implements Runnable {
    final ReciteActivity activity;

    ReciteActivityClosure7(ReciteActivity reciteActivity) {
	activity = reciteActivity;
    }

    @Override
    @TargetApi(11)
    public final void run() {
	try {
	    int columnCount;
	    if (!activity.currentPage.hasImage) {
		columnCount = 1;
		int verticalSpacing = 0;
		activity.answerGrid.setVerticalSpacing(verticalSpacing);
		activity.findViewById(AppResources.ViewIds.grid_top_line).setVisibility(0);
	    } else {
		columnCount = 2;
		activity.findViewById(AppResources.ViewIds.grid_top_line).setVisibility(8);
		int verticalSpacing = DialogUtils.dipToPx(
			activity, 8D);
		activity.answerGrid.setVerticalSpacing(verticalSpacing);
	    }
	    // The indicator shows the size of the liju list, or 0 when that list fails the not-empty
	    // check.
	    if(ListUtils.isNotEmpty(activity.currentPage.questionCard.liju)) {
		activity
			.countIndicator
			.setCount(activity.currentPage.questionCard.liju
				.size());
	    } else {
		activity.countIndicator.setCount(0);
	    }
	    if (activity.currentPage.hasImage) {
		activity.answerGrid.setOnItemClickListener(null);
		// setAlpha needs API level 11, hence the version check.
		if (DialogUtils.isHoneycombOrLater())
		    activity.answerGrid.setAlpha(0.05F);
		activity.gridProgressLayout.setVisibility(0);
		// The observable gets the candidate count, and earlier observers are cleared before the
		// activity's card observer is registered.
		CardObservable.getInstance().setCount(activity.currentPage.candidates.size());
		CardObservable.getInstance().deleteObservers();
		CardObservable.getInstance().addObserver(activity.cardObserver);
	    } else {
		activity.answerGrid.setOnItemClickListener(activity);
		if (DialogUtils.isHoneycombOrLater())
		    activity.answerGrid.setAlpha(1.0F);
		activity.gridProgressLayout.setVisibility(8);
	    }
	    activity.scrollView.invalidate();
	    activity.scrollView.requestLayout();
	    activity.answerGrid.invalidate();
	    activity.answerGrid.requestLayout();
	    activity.countIndicator.setSelection(0);
	    activity.answerGrid.setNumColumns(columnCount);
	    // The adapter is cleared before the new one is set, and reset and notifyDataSetChanged
	    // follow once it is in place.
	    activity.answerGrid.setAdapter(null);
	    final ReciteActivity.GridAdapter mGridAdapter = activity.new GridAdapter(activity);
	    activity.answerGrid.setAdapter(mGridAdapter);
	    activity.answerGrid.reset();
	    mGridAdapter.notifyDataSetChanged();
	} catch (Exception e) {
	    e.printStackTrace();
	}
    }
}
