/*
 * Runs a local extra-database import once the user confirms. onStart is reported on the calling
 * thread, and then a new background thread calls the native import with the dictionary library
 * pointer, the word-info cache handle and the database id. On success the held engine is closed
 * and reopened on the same database before true is reported. On failure false is reported and the
 * engine is left as it is.
 */
package com.altatro.recite;

import com.altatro.dict.util.JniApi;
import com.altatro.recite.model.ReciteDBInfo;

import app.speech3.ConfirmCallback;

import app.input.dpad.ImportCallback;

/**
 * 导入额外词库的确认回调，确认后在后台线程执行导入。
 */
class ImportConfirmCallback implements ConfirmCallback {
    final NativeRecite recite;
    final ImportCallback importCallback;
    final ReciteDBInfo dbInfo;

    ImportConfirmCallback(NativeRecite recite,
                          ImportCallback importCallback,
                          ReciteDBInfo dbInfo) {
        this.recite = recite;
        this.importCallback = importCallback;
        this.dbInfo = dbInfo;
    }

    @Override
    public void doConfirmAction(int wordCount) {
        importCallback.onStart();
        new Thread(() -> {
            boolean ok = NativeRecite.importLocalExtraDb(JniApi.ptr_DicLib(), NativeRecite.getWordInfoCacheHandle(), (int) dbInfo.cfg_db_id);
            if (ok) {
                recite.closeRecite();
                recite.openRecite(dbInfo, false);
                // Both results are delivered on the background thread, so a callback that touches
                // views must switch threads itself.
                importCallback.onResult(true, null);
            } else {
                importCallback.onResult(false, null);
            }
        }).start();
    }

    @Override
    public void doCancelAction() {
        // 取消无操作
    }
}
