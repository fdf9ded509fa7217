/*
 * Handles cancel and item clicks of a CommonBottomSheetDialog. It holds the ActionMenuHandler, the
 * dialog itself and a CategoryAdapter, all fixed at construction.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.styles.CategoryAdapter;

import com.altatro.dict.ui.widget.CommonBottomSheetDialog;

class DialogItemListener implements CommonBottomSheetDialog.OnContentListItemClickListener {

    final ActionMenuHandler menuHandler;
    final CommonBottomSheetDialog dialog;
    final CategoryAdapter categoryAdapter;

    static {
        NativeUtil.classes3Ini0(593);
    }

    DialogItemListener(ActionMenuHandler menuHandler, CommonBottomSheetDialog commonBottomSheetDialog, CategoryAdapter categoryAdapter) {
        this.menuHandler = menuHandler;
        this.dialog = commonBottomSheetDialog;
        this.categoryAdapter = categoryAdapter;
    }

    @Override
    public native void onCancel();

    /**
     * Receives an int rather than an entry object, unlike the V2 listeners in this package.
     */
    @Override
    public native void onItemClick(int i);
}
