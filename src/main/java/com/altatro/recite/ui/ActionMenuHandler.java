/*
 * Receives item clicks and cancels from a bottom sheet of
 * DorvaZaListActivity.MenuAdapter.MenuEntry items and turns action results back into work on the
 * list activity. The static helpers take the handler first and reach the activity through its one
 * field. They refresh or reload the list, close the progress dialog, clear the adapter's expanded
 * rows, notify ReciteHomeFragment, start playback or open the export screen.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.CommonBottomSheetDialog;
import com.altatro.recite.NativeRecite;

import java.util.ArrayList;

import app.speech3.ToastUtils;

class ActionMenuHandler implements CommonBottomSheetDialog.OnContentListItemClickListenerV2<DorvaZaListActivity.MenuAdapter.MenuEntry> {

    final DorvaZaListActivity activity;

    static {
        // Runs once when the class is initialised, so it comes before any constructor call or
        // static helper below.
        NativeUtil.classes3Ini0(713);
    }

    ActionMenuHandler(DorvaZaListActivity dorvaZaListActivity) {
        this.activity = dorvaZaListActivity;
    }

    /**
     * On success only DorvaZaListActivity.access$2800 is called with the activity; on failure the
     * list is left alone and message is shown as a toast.
     */
    public static void onRefreshResult(ActionMenuHandler menuHandler, boolean success, String message) {
        if (success) {
            DorvaZaListActivity.access$2800(menuHandler.activity);
        } else {
            ToastUtils.showToast(menuHandler.activity.getApplicationContext(), message, 0);
        }
    }

    public static void onLoadResult(ActionMenuHandler menuHandler) {
        menuHandler.activity.loadCards();
    }

    /**
     * success and message are ignored, so these four steps run after a batch update whether it
     * worked or not.
     */
    public static void finishBatchUpdate(ActionMenuHandler menuHandler, boolean success, String message) {
        menuHandler.activity.dismissBaseProgressDialog();
        menuHandler.activity.reloadData();
        menuHandler.activity.adapter.clearExpandState();
        ReciteHomeFragment.notifyStudyListChanged();
    }

    /**
     * Same steps as finishBatchUpdate, also regardless of success or message.
     */
    public static void finishBatchRemove(ActionMenuHandler menuHandler, boolean success, String message) {
        menuHandler.activity.dismissBaseProgressDialog();
        menuHandler.activity.reloadData();
        menuHandler.activity.adapter.clearExpandState();
        ReciteHomeFragment.notifyStudyListChanged();
    }

    /**
     * StudyListExportActivity.start gets the current database name, the selected count, questions
     * and card ids, and an empty list in fifth place. columnCount is passed after the four include
     * flags, not in this method's parameter order.
     */
    public static void exportList(ActionMenuHandler menuHandler, int exportType, int columnCount, boolean includeWord, boolean includePhonetic, boolean includeExplain, boolean includeExample, int sortOrder, int range) {
        StudyListExportActivity.start(menuHandler.activity, NativeRecite.getInstance().getCurrentDbInfo().cfg_dbName, menuHandler.activity.adapter.getSelectedCount(), menuHandler.activity.adapter.getSelectedQuestions(), new ArrayList(), menuHandler.activity.adapter.getSelectedCardIds(), exportType, includeWord, includePhonetic, includeExplain, includeExample, columnCount, sortOrder, range);
    }

    public static void onPlayResult(ActionMenuHandler menuHandler, boolean success, String message) {
        if (success) {
            menuHandler.activity.startPlay();
        } else {
            ToastUtils.showToast(menuHandler.activity.getApplicationContext(), message, 0);
        }
    }

    @Override
    public native void onCancel();

    @Override
    public native void onItemClick(DorvaZaListActivity.MenuAdapter.MenuEntry entry);
}
