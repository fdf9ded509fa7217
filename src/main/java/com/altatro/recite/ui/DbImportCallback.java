/*
 * Byte-array ResultCallback for importing a recite database, keeping the fragment, a NativeRecite,
 * the database name and path and a BooleanCallback; its static helpers take the instance as an
 * explicit argument, with onSaveResult choosing between the success and failure paths.
 */
package com.altatro.recite.ui;

import androidx.annotation.NonNull;
import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;
import app.speech3.AppUtils;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.io.http.BooleanCallback;
import com.altatro.recite.NativeRecite;
import com.altatro.utils.EuUtil;

class DbImportCallback implements ResultCallback<byte[]> {

    final ReciteHomeFragment fragment;

    final NativeRecite recite;

    final BooleanCallback callback;

    final String dbPath;

    final String dbName;

    static {
        // native class initialization
        NativeUtil.classes3Ini0(521);
    }

    DbImportCallback(@NonNull ReciteHomeFragment fragment, @NonNull NativeRecite recite, String dbName, String dbPath, BooleanCallback callback) {
        this.fragment = fragment;
        this.recite = recite;
        this.dbName = dbName;
        this.dbPath = dbPath;
        this.callback = callback;
    }

    public static void refreshFragment(DbImportCallback importCallback) {
        importCallback.fragment.reloadRecite();
    }

    public static void onImportSuccess(DbImportCallback importCallback, BaseActivity activity) {
        activity.dismissBaseProgressDialog();
        // Queued on the fragment's handler, so the reload runs after this method returns.
        importCallback.fragment.handler.post(new ImportReloadRunnable(importCallback));
        EuUtil.showToast(activity, R.string.recite_db_loaded);
    }

    /**
     * A false ok goes to this instance's native onFailure with code 0 and a null exception and
     * returns early, so the passed callback is not told; on success the UI step runs only if the
     * activity is alive, yet the callback always gets true with an empty message.
     */
    public static void onSaveResult(DbImportCallback importCallback, BooleanCallback callback, boolean ok, String message) {
        if (!ok) {
            importCallback.onFailure(0, null);
            return;
        }
        BaseActivity activity = (BaseActivity) importCallback.fragment.getActivity();
        if (AppUtils.isActivityAlive(activity)) {
            activity.runOnUiThread(new ImportSuccessRunnable(importCallback, activity));
        }
        callback.onResult(true, "");
    }

    public static void onImportFailure(DbImportCallback importCallback, BaseActivity activity) {
        EuUtil.showToast(activity, R.string.recite_db_load_failed);
        importCallback.fragment.onDbLoadFailed();
    }

    @Override
    public native void onResult(byte[] data);

    @Override
    public native void onFailure(int code, Exception error);
}
