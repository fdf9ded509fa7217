/*
 * Receives import start and finish notifications and the resulting list of books.
 */
package com.altatro.recite.ui;

import com.altatro.recite.model.ReciteDBInfo;

import java.util.List;

public interface BookImportCallback {
    void onImportFinish();

    void onImportStart();

    void showBooks(List<ReciteDBInfo> list);
}
