/*
 * Receives the result of looking up the last-used book for ReciteMainFragment and applies it on
 * the UI thread, but only while the fragment's activity is alive. A customized review database, or
 * one NativeRecite reports as missing, first needs the user's confirmation through
 * ContinueOpenListener. Any other book is stored as currentBook, saved and switched to directly.
 * Failures are ignored, so nothing opens if the lookup fails.
 */
package com.altatro.recite.ui;

import android.app.Activity;

import com.altatro.dict.R;
import app.callback.ResultCallback;
import com.altatro.dict.util.AppUiHelper;
import com.altatro.dict.util.CommonUtils;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.ReciteDBInfo;

class LastBookListener implements ResultCallback<ReciteDBInfo> {
    final ReciteMainFragment fragment;

    LastBookListener(ReciteMainFragment reciteMainFragment) {
        this.fragment = reciteMainFragment;
    }

    private void openLastUsedBook(ReciteDBInfo reciteDBInfo) {
        // Either condition leads to the confirm dialog, whose message is formatted with the book's
        // cfg_dbName.
        if (reciteDBInfo.isCustomizeRevDb() || !NativeRecite.dbExist(reciteDBInfo)) {
            String string = this.fragment.getString(R.string.recite_last_open_title);
            String string2 = this.fragment.getString(R.string.recite_last_open_msg);
            AppUiHelper.showConfirmDialog(this.fragment.getActivity(), string, String.format(string2, new Object[]{reciteDBInfo.cfg_dbName}), this.fragment.getString(R.string.recite_last_open_continue), this.fragment.getString(R.string.cancel), new ContinueOpenListener(this, reciteDBInfo));
            return;
        }
        this.fragment.currentBook = reciteDBInfo;
        this.fragment.saveLastOpenBook();
        this.fragment.trySwitchToCurrentBook();
    }

    @Override
    public void onResult(ReciteDBInfo reciteDBInfo) {
        Activity activity = this.fragment.getActivity();
        if (CommonUtils.isActivityAlive(activity)) {
            activity.runOnUiThread(() -> openLastUsedBook(reciteDBInfo));
        }
    }

    @Override
    public void onFailure(int i, Exception exc) {
    }
}
