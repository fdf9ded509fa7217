/*
 * One listener type serves three callers, and each constructor fills only the fields its caller
 * needs. The others stay null, or -1 for position, so exactly one of activity, historyActivity or
 * adapter is non-null. The native onItemClick, onCancel and onClick can tell which caller they
 * belong to by which field is set.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.CommonBottomSheetDialog;

import app.styles.ItemTypeAdapter;

/**
 * Three listeners of one name (ItemClickListener.2 and .3 merged in): a bottom-sheet item pick for
 * CapturePictureActivity or HistoryRecordActivity, and a row click of GlobalVoiceActivity's voice list.
 */
class ItemClickListener implements CommonBottomSheetDialog.OnContentListItemClickListenerV2<ItemTypeAdapter.Item>,
        View.OnClickListener {
    final CapturePictureActivity activity;
    final HistoryRecordActivity historyActivity;
    final GlobalVoiceActivity.VoiceAdapter adapter;
    /**
     * Row index in the voice list; both bottom-sheet constructors set it to -1 because they have
     * no row.
     */
    final int position;
    final GlobalVoiceActivity.VoiceAdapter.ViewHolder holder;

    static {
        NativeUtil.classes2Ini0(140);
    }

    @Override
    public native void onItemClick(ItemTypeAdapter.Item data);

    ItemClickListener(final CapturePictureActivity activity) {
        this.activity = activity;
        this.historyActivity = null;
        this.adapter = null;
        this.position = -1;
        this.holder = null;
    }

    ItemClickListener(HistoryRecordActivity argHistory) {
        this.activity = null;
        this.historyActivity = argHistory;
        this.adapter = null;
        this.position = -1;
        this.holder = null;
    }

    /**
     * Voice list variant: it keeps the adapter, the row index and that row's ViewHolder, so a
     * click refers to the row the listener was bound to.
     */
    ItemClickListener(GlobalVoiceActivity.VoiceAdapter voiceAdapter, int position,
            GlobalVoiceActivity.VoiceAdapter.ViewHolder viewHolder) {
        this.activity = null;
        this.historyActivity = null;
        this.adapter = voiceAdapter;
        this.position = position;
        this.holder = viewHolder;
    }

    @Override
    public native void onCancel();

    @Override
    public native void onClick(View view);
}
