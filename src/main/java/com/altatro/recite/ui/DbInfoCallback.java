/*
 * ResultCallback delivering a ReciteDBInfo to the home fragment: onDbInfoLoaded either adopts the
 * database directly or asks the user through a confirm dialog handled by DeleteDbConfirmListener.
 */
package com.altatro.recite.ui;

import androidx.annotation.NonNull;
import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;
import app.speech3.ActivityUtil;

import com.altatro.dict.R;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.ReciteDBInfo;

class DbInfoCallback implements ResultCallback<ReciteDBInfo> {

    final ReciteHomeFragment fragment;

    static {
        // native class initialization
        NativeUtil.classes3Ini0(717);
    }

    DbInfoCallback(@NonNull ReciteHomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only a non-customized database that NativeRecite.dbExist accepts is stored as
     * fragment.dbInfo, before refreshUi and updateStats so both see it; a customized one, or one
     * not found, leaves dbInfo unchanged and shows the dialog, whose message is the template
     * formatted with cfg_dbName.
     */
    public static void onDbInfoLoaded(DbInfoCallback dbCallback, ReciteDBInfo info) {
        if (!info.isCustomizeRevDb() && NativeRecite.dbExist(info)) {
            dbCallback.fragment.dbInfo = info;
            dbCallback.fragment.refreshUi();
            dbCallback.fragment.updateStats();
            return;
        }
        ActivityUtil.showConfirmDialog(dbCallback.fragment.getActivity(), dbCallback.fragment.getString(R.string.recite_db_dialog_title),
                String.format(dbCallback.fragment.getString(R.string.recite_db_dialog_message), info.cfg_dbName),
                dbCallback.fragment.getString(R.string.recite_db_dialog_confirm), dbCallback.fragment.getString(R.string.recite_db_dialog_cancel),
                new DeleteDbConfirmListener(dbCallback, info));
    }

    @Override
    public native void onResult(ReciteDBInfo reciteDBInfo);

    @Override
    public native void onFailure(int code, Exception error);
}
