/*
 * Builds a fresh recite engine once the book list has loaded. It opens the database, saves the
 * multi-book list into it, stores a session JSON and posts the engine to the wrapped callback on
 * the main thread. Each failure path closes the engine, deletes the database files and posts a
 * prepare-failed message, so no half-built database is left behind. Load failures are passed
 * straight to the wrapped callback.
 */
package com.altatro.recite;

import com.altatro.dict.R;
import com.altatro.recite.model.ReciteDBInfo;

import java.util.ArrayList;

import org.json.JSONObject;

import app.util.AppExecutor;

import app.callback.ResultCallback;
import app.callback.StringDecoder;

/**
 * 新建背诵实例的回调：加载词书后在主线程回传新实例。
 */
class NewReciteCallback implements ResultCallback<ArrayList<ReciteDBInfo>> {
    final ReciteDBInfo dbInfo;
    final ResultCallback callback;

    NewReciteCallback(ReciteDBInfo dbInfo, ResultCallback callback) {
        this.dbInfo = dbInfo;
        this.callback = callback;
    }

    @Override
    public void onResult(ArrayList<ReciteDBInfo> list) {
        NativeRecite engine = new NativeRecite();
        // Unlike PrepareResultCallback, this path always passes true to openRecite and
        // saveMultiBookList, whatever kind of book it is.
        boolean ready = engine.openRecite(dbInfo, true);
        if (!ready) {
            engine.closeRecite();
            NativeRecite.deleteDbFiles(dbInfo);
            NativeRecite.postFailure(callback, R.string.recite_prepare_failed);
            return;
        }
        boolean success = engine.saveMultiBookList(dbInfo.cfg_dbName, list, true);
        if (success) {
            JSONObject object = dbInfo.toJsonObject();
            if (object != null) {
                // Three keys are removed from the info JSON before it is stored on the engine as
                // the session JSON.
                object.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                object.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                object.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String sessionJson = object.toString();
                engine.setDbInfoJson(sessionJson);
            }
            // Only the engine is delivered, and it is delivered through the main handler; the
            // wrapped callback receives it on the main thread.
            AppExecutor.mainHandler.post(() -> callback.onResult(engine));
        } else {
            engine.closeRecite();
            NativeRecite.deleteDbFiles(dbInfo);
            NativeRecite.postFailure(callback, R.string.recite_prepare_failed);
        }
    }

    @Override
    public void onFailure(int errorCode, Exception error) {
        callback.onFailure(errorCode, error);
    }
}
