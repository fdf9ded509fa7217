/*
 * Applies a rating picked in a bottom sheet to a batch of CustomizeListItem entries and reports
 * the result. applyRatings writes each changed rating through CustomizeStore and counts successes
 * in the shared total field. It then posts progress and result work to AppExecutor.instance
 * instead of calling showResultToast or updateProgress directly. The native onItemClick and
 * onCancel are the entry points of the sheet.
 */
package com.altatro.dict.activity.dict;

import android.app.Dialog;
import android.app.ProgressDialog;

import androidx.core.app.NativeUtil;

import com.altatro.R;
import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.CustomizeStore;
import com.altatro.dict.activity.dict.Adapter.RatingAdapter;
import com.altatro.dict.ui.widget.CommonBottomSheetDialog;

import java.util.ArrayList;

import com.altatro.dict.util.CommonUtils;

import app.util.AppExecutor;
import com.altatro.utils.UiUtils;

class RatingListener implements CommonBottomSheetDialog.OnContentListItemClickListenerV2<RatingAdapter.RatingItem> {
    final CustomizedListFragment fragment;
    /**
     * Successful store writes in the latest applyRatings run; reset at its start and read later by
     * showResultToast.
     */
    int total;
    ProgressDialog progressDialog;

    static {
        NativeUtil.classes2Ini0(395);
    }

    RatingListener(CustomizedListFragment fragment) {
        this.fragment = fragment;
        total = 0;
        this.progressDialog = null;
    }

    private void applyRatings(ArrayList<CustomizeListItem> items, RatingAdapter.RatingItem item) {
        int i = 0;
        total = 0;
        long processTime = System.currentTimeMillis();

        for (CustomizeListItem listItem : items) {
            int rating = listItem.rating;
            int newRating = item.rating;
            // Items already at the chosen rating advance i but never reach the store, the progress
            // check or total.
            if (rating == newRating) {
                i++;
                continue;
            }

            listItem.rating = newRating;
            // The last index goes through addToStudyListSimple, and every earlier item goes
            // through addToStudyListWithTime with -1L and two true flags.
            boolean updateResult = (i == items.size() - 1)
                    ? CustomizeStore.addToStudyListSimple(listItem.idx, listItem.rating)
                    : CustomizeStore.addToStudyListWithTime(listItem.idx, listItem.rating, -1L, true, true);

            // 每处理1000条估算一次剩余时间
            if (i > 0 && i % 1000 == 0) {
                int elapsed = (int) (System.currentTimeMillis() - processTime);
                processTime = System.currentTimeMillis();
                // Based on total, the count of successful writes, not on i, so skipped or failed
                // items enlarge the estimate.
                int remaining = items.size() - total;

                if (items.size() > 3000 && remaining > 1000) {
                    // Integer division first cuts remaining to whole thousands: 5000 items, total
                    // 1000 and elapsed 2000 ms give 4 * 2000 / 1000 = 8 seconds.
                    int estimatedTime = remaining / 1000 * elapsed / 1000;
                    AppExecutor.instance.post(() -> updateProgress(estimatedTime));
                }
            }

            if (updateResult) {
                total++;
            }
            i++;
        }

        AppExecutor.instance.post(() -> showResultToast());
    }

    private void showResultToast() {
        // The dialog, the toast and the refresh all need a live activity, so nothing is done once
        // it is gone.
        if (!CommonUtils.isActivityAlive(fragment.getActivity())) {
            return;
        }
        Dialog dialog = progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        if (total > 0) {
            UiUtils.showToast(fragment.getContext(),
                    String.format(fragment.getString(R.string.rating_changed_count), Integer.valueOf(total)));
            // The word list is reloaded only when at least one rating changed and the order type
            // is 1.
            if (fragment.getOrderType() == 1) {
                fragment.refreshWordList(false);
            }
        }
    }

    private void updateProgress(int seconds) {
        // Needs progressDialog to be set before this posted task runs.
        progressDialog.setMessage(String.format(
                fragment.getString(R.string.rating_remaining_time), Integer.valueOf(seconds)));
    }

    @Override
    public native void onItemClick(RatingAdapter.RatingItem item);

    @Override
    public native void onCancel();
}
