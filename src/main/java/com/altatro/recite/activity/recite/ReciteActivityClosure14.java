/*
 * Loads the current book off the UI thread and sizes the study screen from the result. The loading
 * indicator is shown before the load and hidden after it. The background step copies the book's
 * remaining review and new counts into the activity, then reports whether the book has enough
 * words. If it has too few, an alert is shown whose confirm button closes the activity. Otherwise
 * the free screen height is measured and shared among the info area, topics area, timer and bottom
 * bar, and bindViews runs last.
 */
package com.altatro.recite.activity.recite;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import com.altatro.recite.AppResources;
import com.altatro.recite.util.AppPrefs;
import com.altatro.recite.util.ConfirmListener;
import com.altatro.recite.util.DialogUtils;
import com.altatro.recite.util.async.task.TaskCallback2;
import com.altatro.recite.support.BookManager;

final class ReciteActivityClosure14 implements TaskCallback2 {
    final ReciteActivity activity;

    ReciteActivityClosure14(ReciteActivity reciteActivity) {
        activity = reciteActivity;
    }

    /**
     * Callbacks may arrive off the main thread, so each UI change is wrapped in runOnUiThread.
     */
    @Override
    public final void onPreExecute() {
        activity.runOnUiThread(new Runnable() {

            @Override
            public final void run() {
                activity.showLoading(activity.getString(AppResources.StringRes.dialog_loading));
            }
        });
    }

    @Override
    public final Object doInBackground() {
        BookManager.getInstance().loadBook(AppPrefs.getInstance().getCurrentBook());
        // These counts are written on the background thread, before the UI thread reads them in
        // the post-execute step.
        activity.reviewRemaining = BookManager.getInstance().getReviewCount();
        activity.newRemaining = BookManager.getInstance().getNewCount();
        // A book with 0 to 3 words yields false, and the post-execute step turns that into the
        // closing alert.
        if(BookManager.getInstance().getWordCount() < 4) {
            return Boolean.valueOf(false);
        }
        return Boolean.valueOf(true);
    }

    @Override
    public final void onPostExecute(final Object result) {
        activity.runOnUiThread(new Runnable() {

            @Override
            public final void run() {
                // The cast needs doInBackground's Boolean, and it is unboxed here to pick the
                // branch.
                if(!((Boolean)result).booleanValue()) {
                    com.altatro.recite.util.DialogUtils.showAlert(activity, activity.getString(AppResources.StringRes.app_name), activity.getString(AppResources.StringRes.f_recite_study_no_enough_words), new ConfirmListener() {

                        @Override
                        public final void onConfirm() {
                            activity.finish();
                        }

                        @Override
                        public final void onCancel() {
                        }

                    });
                    // The loading indicator is hidden at once, while the alert stays up until the
                    // user answers it.
                    activity.hideLoading();
                    return;
                } else {
                    final Rect rect = new Rect();
                    final Window window = activity.getWindow();
                    // The visible frame is captured now, and its top is later treated as the
                    // status-bar offset.
                    window.getDecorView().getWindowVisibleDisplayFrame(rect);
                    // Posting to the decor view puts the measurement after the views are laid out,
                    // so getTop and getHeight return real sizes.
                    window.getDecorView().post(new Runnable() {

                        @Override
                        public final void run() {
                            int i = rect.top;
                            int j = window.findViewById(android.R.id.content).getTop() - i;
                            // Example: frame top 50, content top 150 gives j = 100, so a 1920
                            // screen with a 400 top layout leaves k = 1920 - 100 - 50 - 400 =
                            // 1370.
                            int k = (DialogUtils.getScreenHeight(activity) - j - i) - activity.findViewById(AppResources.ViewIds.review_top_layout).getHeight();
                            // When no height is left, the layout params stay as they are, but
                            // views are still bound below.
                            if(k > 0) {
                                // the free height is split 2:3 between the info area and the topics area
                                View menuView = activity.findViewById(AppResources.ViewIds.recite_layout_info);
                                RelativeLayout.LayoutParams layoutparams = (RelativeLayout.LayoutParams)menuView.getLayoutParams();
                                // With k = 1370 the info area gets 548 plus 25dp in pixels, and
                                // the topics area gets the rest of k.
                                int topMargin = Double.valueOf((double)k * 1.0D * 2D / 5D).intValue() + DialogUtils.dipToPx(activity.getApplicationContext(), 25.0D);
                                layoutparams.height = topMargin;

                                menuView.setLayoutParams(layoutparams);
                                menuView.requestLayout();
                                menuView.invalidate();
                                
                                View questionView = activity.findViewById(AppResources.ViewIds.recite_layout_topics);
                                RelativeLayout.LayoutParams questionViewLayoutParams = (RelativeLayout.LayoutParams)questionView.getLayoutParams();
                                questionViewLayoutParams.height = k - topMargin;
                                questionView.setLayoutParams(questionViewLayoutParams);
                                questionView.requestLayout();
                                questionView.invalidate();
                                activity.availableHeight = k - topMargin;
                                View timerView = activity.findViewById(AppResources.ViewIds.timer_progress);
                                ViewGroup.MarginLayoutParams timerLayoutParams = (ViewGroup.MarginLayoutParams)timerView.getLayoutParams();
                                // The timer sits at the bottom edge of the k-high region.
                                timerLayoutParams.topMargin = k - timerView.getHeight();
                                timerView.setLayoutParams(timerLayoutParams);
                                timerView.requestLayout();
                                timerView.invalidate();
                                
                                activity.bottomLayout = activity.findViewById(AppResources.ViewIds.recite_layout_bottom);
                                ViewGroup.MarginLayoutParams bottomLayoutLayoutParams = (ViewGroup.MarginLayoutParams)activity.bottomLayout.getLayoutParams();
                                // The bottom bar starts 5 pixels below the timer's bottom edge.
                                bottomLayoutLayoutParams.topMargin = timerLayoutParams.topMargin + timerView.getHeight() + 5;
                                activity.bottomLayout.setLayoutParams(bottomLayoutLayoutParams);
                                activity.bottomLayout.requestLayout();
                                activity.bottomLayout.invalidate();
                                // Visibility value 4 (INVISIBLE) hides the bar but keeps its space
                                // in the layout.
                                activity.bottomLayout.setVisibility(4);
                            }
                            activity.bindViews();
                        }

                    });
                    // This runs before the posted measuring runnable, because post only queues it.
                    activity.hideLoading();
                    return;
                }
            }
        });
    }
}
