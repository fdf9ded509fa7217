/*
 * Handles the choice made in a batch-add bottom sheet for the history screen. runBatchAdd adds
 * each DBIndex row of a list to the study list kind held by the chosen entry and counts the
 * successes. It then posts showAddedCount through AppExecutor to report that count. Its only state
 * is the owning activity, and its two sheet callbacks are native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.CustomizeStore;
import com.altatro.dict.DBIndex;
import com.altatro.dict.R;
import com.altatro.dict.ui.widget.CommonBottomSheetDialog;
import com.altatro.dict.ui.widget.ListViewItem;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;

import app.styles.ModeAdapter;
import app.util.AppExecutor;

class BatchAddListener implements CommonBottomSheetDialog.OnContentListItemClickListenerV2<ModeAdapter.Entry> {

    final HistoryRecordActivity activity;

    static {
        NativeUtil.classes2Ini0(1156);
    }

    BatchAddListener(HistoryRecordActivity argHistory) {
        this.activity = argHistory;
    }

    @Override
    public native void onItemClick(ModeAdapter.Entry entry);

    @Override
    public native void onCancel();

    public static void showAddedCount(BatchAddListener argListener, int argAddedCount) {
        // The toast is skipped once the activity is finishing, so nothing is shown over a closing
        // screen.
        if (!argListener.activity.isFinishing()) {
            argListener.activity.dismissBaseProgressDialog();
            EuUtil.showToast(argListener.activity, String.format(argListener.activity.getString(R.string.history_added_count), argAddedCount));
        }
    }

    /**
     * Rows that are not DBIndex are skipped and not counted. For example, three DBIndex rows of
     * which the store accepts two give a count of 2, and an empty list posts 0.
     */
    public static void runBatchAdd(BatchAddListener argListener, ArrayList argList, ModeAdapter.Entry argEntry) {
        int added = 0;
        for (int i = 0; i < argList.size(); i++) {
            ListViewItem item = (ListViewItem) argList.get(i);
            if (item instanceof DBIndex) {
                // Every item except the last one is added without the final flags
                boolean isLast = i == argList.size() - 1;
                // The -1L and the trailing false are the same for every row; only the two middle
                // flags change with the row's position.
                if (CustomizeStore.addToStudyListBasic((DBIndex) item, argEntry.kind, -1L, !isLast, !isLast, false)) {
                    added++;
                }
            }
        }
        // The counter is copied into a final local because the lambda cannot capture the changing
        // variable added.
        final int addedCount = added;
        AppExecutor.instance.post(() -> showAddedCount(argListener, addedCount));
    }
}
