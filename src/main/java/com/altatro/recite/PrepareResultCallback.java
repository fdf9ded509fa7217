/*
 * Loads a book list into a recite database and reports the resulting database info on the main
 * thread. It refuses to run while DictCloudApi.loading is set. Otherwise it locks the shared
 * engine and reuses it if it is already open on the same book, or opens a temporary engine that is
 * closed afterwards. Customized books are opened and saved with the flag false and are not deleted
 * on failure; other books have their database files removed if loading does not complete.
 */
package com.altatro.recite;

import com.altatro.dict.DictCloudApi;
import com.altatro.dict.R;
import com.altatro.recite.model.ReciteDBInfo;

import java.util.ArrayList;

import app.util.AppExecutor;

import app.callback.ResultCallback;

/**
 * 准备词书的回调：加载词书数据，并在主线程回传词书信息。
 */
class PrepareResultCallback implements ResultCallback<ArrayList<ReciteDBInfo>> {
    final ResultCallback callback;
    final ReciteDBInfo dbInfo;

    PrepareResultCallback(ResultCallback callback, ReciteDBInfo dbInfo) {
        this.callback = callback;
        this.dbInfo = dbInfo;
    }

    @Override
    public void onResult(ArrayList<ReciteDBInfo> list) {
        if (DictCloudApi.loading) {
            NativeRecite.postFailure(callback, R.string.recite_busy);
            return;
        }
        boolean isCustomize = dbInfo.isCustomizeRevDb();

        NativeRecite engine = NativeRecite.getInstance();
        // Holding the singleton's monitor serializes concurrent runs of this callback, and the
        // open check and the reuse both happen inside it.
        synchronized (engine) {
            // 如果引擎已经是这本书了，直接复用（跳过重建）
            boolean reuseEngine = engine.isOpen() && engine.getCurrentDbInfo().identifier().equals(dbInfo.identifier());

            // Example: if the engine is open on book A and dbInfo is also A, the engine is reused
            // and stays open; if dbInfo is B, a new engine is created and the finally block closes
            // it.
            NativeRecite newEngine = reuseEngine ? engine : new NativeRecite();
            boolean loaded = false;

            try {
                boolean ready = newEngine.openRecite(dbInfo, !isCustomize);
                if (!ready) {
                    // A failed open or save is turned into an exception, so both take the same
                    // failure posting and cleanup path.
                    throw new IllegalStateException();
                }
                if (!newEngine.saveMultiBookList(dbInfo.cfg_dbName, list, !isCustomize)) {
                    throw new IllegalStateException();
                }
                loaded = true;
                // 成功！
                ReciteDBInfo finalDbInfo = newEngine.getCurrentDbInfo();
                AppExecutor.mainHandler.post(() -> callback.onResult(finalDbInfo));
            } catch (Exception e) {
                // 数据加载失败
                NativeRecite.postFailure(callback, R.string.recite_prepare_failed);
            } finally {
                // The reused engine stays open because it is the shared instance; a temporary one
                // is closed whether loading succeeded or not.
                if (!reuseEngine) {
                    newEngine.closeRecite();  // 释放新DB
                }
                // 非自定义词书加载失败时清理
                if (!loaded && !isCustomize) {
                    // loaded is set only after both open and save succeed, so any failure before
                    // that deletes the files of a non-customized book.
                    NativeRecite.deleteDbFiles(dbInfo);
                }
            }
        }
    }

    @Override
    public void onFailure(int errorCode, Exception error) {
        callback.onFailure(errorCode, error);
    }
}
