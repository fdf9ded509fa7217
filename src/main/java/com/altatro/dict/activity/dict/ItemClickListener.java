package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.CommonBottomSheetDialog;

import app.styles.ItemTypeAdapter;

class ItemClickListener implements CommonBottomSheetDialog.OnContentListItemClickListenerV2<ItemTypeAdapter.Item> {
    final CapturePictureActivity activity;

    static {
        NativeUtil.classes2Ini0(140);
    }

    @Override
    public native void onItemClick(ItemTypeAdapter.Item data);

    ItemClickListener(final CapturePictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onCancel();
}
