/*
 * Handles a click on one search-result row. It keeps the SearchResultAdapter the row belongs to
 * and the DBIndex of that result, and the click handling itself is a native method.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DBIndex;

import app.callback.ItemClickListener;

public final class DictionaryItemClickListener implements ItemClickListener {
    public final SingleDictionarySearchActivity.SearchResultAdapter host;
    public final DBIndex dbIndex;

    public DictionaryItemClickListener(SingleDictionarySearchActivity.SearchResultAdapter host, DBIndex dbIndex) {
        this.host = host;
        this.dbIndex = dbIndex;
    }


    @Override
    public final native void onItemClick(View view, int pos);


    static {
        NativeUtil.classes2Ini0(954);
    }
}
