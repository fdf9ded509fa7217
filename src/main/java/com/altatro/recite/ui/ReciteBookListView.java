/*
 * View contract for book-list screens. It covers loading and sync-state callbacks, error codes,
 * and book data delivered as a flat list, a downloaded list, grouped or categorized maps, or a
 * word map, plus an empty state.
 */
package com.altatro.recite.ui;

import com.altatro.recite.model.ReciteDBInfo;

import java.util.List;
import java.util.Map;

import annotation.StatusCode;

public interface ReciteBookListView {
    public static final int CODE_17 = 17;
    public static final int CODE_18 = 18;
    public static final int CODE_19 = 19;
    public static final int CODE_20 = 20;
    public static final int CODE_21 = 21;

    void hideLoading();

    /**
     * Takes values constrained by the StatusCode annotation.
     */
    void onErrorCode(@StatusCode int i);

    void onSyncFailed();

    void onSyncStart();

    void onSyncSuccess();

    void showBookWords(Map<String, List<Object>> map);

    void showBooks(List<ReciteDBInfo> list);

    void showCategorizedBooks(Map<String, List<ReciteDBInfo>> map);

    void showDownloadedBooks(List<ReciteDBInfo> list);

    void showEmptyState();

    void showGroupedBooks(Map<String, List<ReciteDBInfo>> map);

    void showLoading();
}
