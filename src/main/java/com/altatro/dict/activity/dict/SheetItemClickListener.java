/*
 * Handles row clicks and cancel on a CommonBottomSheetDialog that lists categories from a
 * CategoryPickerAdapter. Both callbacks are native and onItemClick gets only a position, so the
 * fields set at construction are the context it works with.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.CommonBottomSheetDialog;

import com.altatro.dict.activity.dict.Adapter.CategoryPickerAdapter;

class SheetItemClickListener implements CommonBottomSheetDialog.OnContentListItemClickListener {
    final CustomizedListFragment fragment;
    final CommonBottomSheetDialog bottomSheet;
    final CategoryPickerAdapter item;
    /**
     * Fixed for the life of the listener, so a sheet shown in the other mode needs a new instance.
     */
    final boolean isFull;

    static {
        NativeUtil.classes2Ini0(1301);
    }

    SheetItemClickListener(CustomizedListFragment fragment, CommonBottomSheetDialog bottomSheet, CategoryPickerAdapter item,
            boolean isFull) {
        this.fragment = fragment;
        this.bottomSheet = bottomSheet;
        this.item = item;
        this.isFull = isFull;
    }

    @Override
    public native void onCancel();

    @Override
    public native void onItemClick(int position);
}
