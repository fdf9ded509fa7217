/*
 * Click listener that captures a history adapter, one view holder and one ListViewItem at
 * creation; the native onClick gets only the clicked View, so any row data it uses beyond that
 * must come from these fields.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.ListViewItem;

public final class HistoryItemClickListener implements View.OnClickListener {
    public final HistoryRecordActivity.RecordAdapter activity;
    public final HistoryRecordActivity.RecordAdapter.RecordViewHolder holder;
    public final ListViewItem item;

    @Override
    public final native void onClick(View v);

    static {
        NativeUtil.classes2Ini0(652);
    }

    /**
     * All three references are stored exactly as given, with no null checks.
     */
    public HistoryItemClickListener(HistoryRecordActivity.RecordAdapter recordAdapter, HistoryRecordActivity.RecordAdapter.RecordViewHolder recordViewHolder, ListViewItem listViewItem) {
        this.activity = recordAdapter;
        this.holder = recordViewHolder;
        this.item = listViewItem;
    }
}
