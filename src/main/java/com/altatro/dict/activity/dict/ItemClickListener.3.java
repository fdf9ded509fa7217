package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.CommonBottomSheetDialog;

import app.styles.ItemTypeAdapter;

class ItemClickListener implements CommonBottomSheetDialog.OnContentListItemClickListenerV2<ItemTypeAdapter.Item> {

    final HistoryRecordActivity activity;

    static {
        NativeUtil.classes2Ini0(1532);
    }

    ItemClickListener(HistoryRecordActivity argHistory) {
        this.activity = argHistory;
    }

    @Override
    public native void onItemClick(ItemTypeAdapter.Item item);

    @Override
    public native void onCancel();

}
